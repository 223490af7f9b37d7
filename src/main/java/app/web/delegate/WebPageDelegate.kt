/*
 * Adapts an H5Bridge to the WebNavigator contract by forwarding each query and the close-all
 * request to the bridge.
 */
package app.web.delegate

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.h5host.H5Bridge
import app.web.WebNavigator
import app.web.fragment.WebFragment

class WebPageDelegate(private val controller: H5Bridge) : WebNavigator() {
    /**
     * Nullable bridge values (uid, channel, appId and beianNumber) become empty strings through
     * orEmpty, while curHost and simCard are returned exactly as the bridge gives them.
     */
    override fun getUid(): String
        = controller.uid.orEmpty()

    override fun getChannel(): String
        = controller.channel.orEmpty()

    override fun getCurHost(): String
        = controller.curHost

    override fun closeAllActivities(activity: FragmentActivity, webView: WebView) {
        controller.closeAllActivities(activity, webView)
    }

    override fun getAppId(): String
        = controller.appId.orEmpty()

    override fun getBeianNumber(): String {
        return controller.beianNumber.orEmpty()
    }

    override fun getSimCard(): String
        = controller.simCard

    override fun openPage(activity: FragmentActivity, fragment: WebFragment) {

    }

}
