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
    override val baseUrl: String
        get() = controller.getUid()

    override val userAgent: String
        get() = controller.getChannel()

    override val titleText: String?
        get() = controller.getCurHost()

    override fun bindWebView(activity: FragmentActivity, webView: WebView) {
        controller.closeAllActivities(activity, webView)
    }

    override val cookieDomain: String
        get() = controller.getAppId()

    override fun getScheme(): String {
        return controller.getBeianNumber()
    }

    override val homeUrl: String
        get() = controller.getSimCard()

    /**
     * Intentionally empty: opening a page has no effect through this navigator.
     */
    override fun openPage(activity: FragmentActivity, fragment: WebFragment) {

    }

}
