/*
 * Sets up the process once: the shared globals and web bridge, MMKV, activity tracking and the one
 * Retrofit instance the API calls use. If consent was already stored, it then starts the
 * device-identity and splash-ad SDKs. The steps run in this order because later ones read what
 * earlier ones set.
 */
package com.garrilix.app

import android.app.Application
import androidx.core.content.ContextCompat
import app.camera.api.ServiceCreator
import app.config.AppGlobals
import app.config.channel.ConfigConstants
import app.core.common.ad.splash.SplashAdLoader
import app.core.common.util.PreferenceStore
import app.h5host.OaidProvider
import app.h5host.H5Host
import app.http.HttpLogger
import app.http.RetrofitHolder
import app.http.convert.DoubleAdapter
import app.http.convert.IntegerAdapter
import app.http.convert.LongAdapter
import app.jsinterop.JsBridgeImpl
import app.jsinterop.JsIdProvider
import app.jsinterop.OaidCallback
import app.lifecycle.ActivityTracker
import app.net.common.SdkConfig
import app.net.crypto.DecryptInterceptor
import app.web.WebLauncher
import app.web.delegate.WebPageDelegate
import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV
import com.zhaoxin.ydxj.R
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sdk.device.identity.DeviceIdentity

class JlApplication : Application() {

    val TAG = "JlApplication"

    override fun onCreate() {
        super.onCreate()
        AppGlobals.application = this
        H5Host.application = this
        H5Host.controller = JsBridgeImpl()
        // Must follow the controller assignment, since the delegate is built with
        // H5Host.controller as it stands at this moment.
        WebLauncher.config.navigator = WebPageDelegate(H5Host.controller)
        ServiceCreator.application = this
        MMKV.initialize(this)
        registerActivityLifecycleCallbacks(ActivityTracker())
        // DecryptInterceptor, added first, is the outer interceptor, so the logger inside it sees
        // each request after DecryptInterceptor and each response before it. The Gson adapters are
        // registered for both the primitive and the boxed class of Int, Long and Double, because
        // Gson picks an adapter by exact type: an int field and an Integer field would otherwise
        // not share one.
        RetrofitHolder.retrofit = Retrofit.Builder()
            .baseUrl(backendUrl())
            // Answers reach their listeners on the main thread, as Retrofit does on a device.
            .callbackExecutor(ContextCompat.getMainExecutor(this))
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(DecryptInterceptor())
                    .addInterceptor(HttpLoggingInterceptor(HttpLogger.INSTANCE).setLevel(HttpLoggingInterceptor.Level.BODY))
                    .build()
            )
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Int::class.java, IntegerAdapter())
                        .registerTypeAdapter(Int::class.javaObjectType, IntegerAdapter())
                        .registerTypeAdapter(Long::class.java, LongAdapter())
                        .registerTypeAdapter(Long::class.javaObjectType, LongAdapter())
                        .registerTypeAdapter(Double::class.java, DoubleAdapter())
                        .registerTypeAdapter(Double::class.javaObjectType, DoubleAdapter())
                        .create()
                )
            )
            .build()
        // Set only after the assignment above, so code that checks this flag finds retrofit ready.
        RetrofitHolder.inited = true
        // The SDKs start only once the user has agreed to the privacy policy (here or in an earlier run).
        if (PreferenceStore.store.get("KEY_IS_AGREE_PRIVACY", false)) onPrivacyAgreed()
    }

    /**
     * The backend's address: the setting backend_base_url, which the system property
     * "app.backend" overrides (runs and tests point it at their stand-in on 127.0.0.1).
     */
    fun backendUrl(): String = System.getProperty("app.backend") ?: getString(R.string.backend_base_url)

    /**
     * Starts the SDKs: device identity (the app's ids through JsIdProvider, the OAID into
     * AppGlobals.oaid through OaidCallback) and the splash-ad SDK, whose readiness the splash waits for.
     */
    fun onPrivacyAgreed() {
        // Set here and not in onCreate, so ServiceCreator gets an OaidProvider only once consent
        // is given, and before the identity SDK starts.
        ServiceCreator.config = OaidProvider()
        DeviceIdentity.init(this, JsIdProvider())
        DeviceIdentity.requestOaid(this, OaidCallback(this))
        SplashAdLoader.init(this, ConfigConstants.appId, SdkConfig.config.enableLog)
    }
}
