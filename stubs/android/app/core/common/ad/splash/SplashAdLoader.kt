// Stand-in for the splash-ad SDK's loader (the ad SDK is not served): it is ready once initialised
// with the app's id and then hands its result to the listener that waits for it.
package app.core.common.ad.splash

import android.content.Context
import android.util.Log

object SplashAdLoader {

    interface Listener {
        fun onLoaded(result: String)
    }

    /** Waits for the SDK; called once when it becomes ready, then cleared. */
    var listener: Listener? = null

    var isReady = false
        private set

    /** What the SDK answered when it became ready (the id it was started with). */
    var cachedResult = ""
        private set

    fun init(context: Context, appId: String, enableLog: Boolean) {
        cachedResult = appId
        isReady = true
        if (enableLog) Log.d("SplashAdLoader", "ready: ${context.packageName} $appId")
        listener?.let {
            listener = null
            it.onLoaded(cachedResult)
        }
    }
}
