package app.web.delegate

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.h5host.H5Bridge
import app.web.WebNavigator
import app.web.fragment.WebFragment

/**
 * Every member calls H5Bridge again on each read; nothing is cached here.
 */
class WebPageDelegate(private val controller: H5Bridge) : WebNavigator() {
    override fun getBaseUrl(): String
        = controller.uid.orEmpty()

    override fun getUserAgent(): String
        = controller.channel.orEmpty()

    override fun getTitleText(): String
        = controller.curHost

    override fun bindWebView(activity: FragmentActivity, webView: WebView) {
        controller.closeAllActivities(activity, webView)
    }

    override fun getCookieDomain(): String
        = controller.appId.orEmpty()

    override fun getScheme(): String {
        return controller.beianNumber.orEmpty()
    }

    override fun getHomeUrl(): String
        = controller.simCard

    /**
     * Intentionally empty: opening a page has no effect through this navigator.
     */
    override fun openPage(activity: FragmentActivity, fragment: WebFragment) {

    }

}
