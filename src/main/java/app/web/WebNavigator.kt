/*
 * A base class in which every open method throws NullPointerException, so a subclass must override
 * each method that gets called. The methods cover opening a page, closing activities, and string
 * values such as uid, channel, host and app id.
 */
package app.web

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.web.fragment.WebFragment

open class WebNavigator {

    open fun openPage(activity: FragmentActivity, fragment: WebFragment): Unit = throw NullPointerException()
    open fun getUid(): String = throw NullPointerException()
    open fun getChannel(): String = throw NullPointerException()
    open fun getCurHost(): String = throw NullPointerException()
    open fun closeAllActivities(activity:FragmentActivity,webView:WebView): Unit = throw NullPointerException()
    open fun getAppId():String = throw NullPointerException()
    open fun getBeianNumber():String = throw NullPointerException()
    open fun getSimCard():String = throw NullPointerException()
}
