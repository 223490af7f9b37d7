package app.web

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.web.fragment.WebFragment

/**
 * Every method throws NullPointerException unless it is overridden, so a subclass must override
 * each method its callers actually reach.
 */
open class WebNavigator {

    open fun openPage(activity: FragmentActivity, target: WebFragment): Unit = throw NullPointerException()
    open fun getBaseUrl(): String = throw NullPointerException()
    open fun getUserAgent(): String = throw NullPointerException()
    open fun getTitleText(): String = throw NullPointerException()
    open fun bindWebView(activity:FragmentActivity,mWebView:WebView): Unit = throw NullPointerException()
    open fun getCookieDomain():String = throw NullPointerException()
    open fun getScheme():String = throw NullPointerException()
    open fun getHomeUrl():String = throw NullPointerException()
}
