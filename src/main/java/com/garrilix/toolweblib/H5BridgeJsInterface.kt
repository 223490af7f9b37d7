package com.garrilix.toolweblib

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.h5host.H5Host
import app.web.WebLauncher

/**
 * The H5Bridge values for the page's JavaScript (window.H5Bridge), read through
 * WebLauncher.config.navigator; the navigator has no member for the OAID, which comes from
 * H5Host's controller.
 */
class H5BridgeJsInterface(private val activity: FragmentActivity, private val webView: WebView) {

    companion object {
        const val NAME = "H5Bridge"
    }

    private val navigator get() = WebLauncher.config.navigator!!

    @JavascriptInterface
    fun getOaid(): String = H5Host.getController().oaid

    @JavascriptInterface
    fun getAppId(): String = navigator.getCookieDomain()

    @JavascriptInterface
    fun getChannel(): String = navigator.getUserAgent()

    @JavascriptInterface
    fun getUid(): String = navigator.getBaseUrl()

    @JavascriptInterface
    fun getCurHost(): String = navigator.getTitleText()

    @JavascriptInterface
    fun getSimCard(): String = navigator.getHomeUrl()

    @JavascriptInterface
    fun getBeianNumber(): String = navigator.getScheme()

    /** Closes every activity; JavaScript calls in on a background thread. */
    @JavascriptInterface
    fun closeAllActivities() {
        activity.runOnUiThread { navigator.bindWebView(activity, webView) }
    }
}
