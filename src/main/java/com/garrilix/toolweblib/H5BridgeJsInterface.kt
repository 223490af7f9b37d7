/*
 * Each @JavascriptInterface getter returns a String to the page straight from the navigator,
 * except getOaid, which reads H5Host.controller. closeAllActivities is the only call that changes
 * app state.
 */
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
        /**
         * The global name the page sees; ToolWebActivity registers this object under it.
         */
        const val NAME = "H5Bridge"
    }

    /**
     * Read again on every call and asserted non-null, so a call made while no navigator is set
     * throws; JlApplication sets one at start.
     */
    private val navigator get() = WebLauncher.config.navigator!!

    @JavascriptInterface
    fun getOaid(): String = H5Host.controller.oaid

    @JavascriptInterface
    fun getAppId(): String = navigator.getAppId()

    @JavascriptInterface
    fun getChannel(): String = navigator.getChannel()

    @JavascriptInterface
    fun getUid(): String = navigator.getUid()

    @JavascriptInterface
    fun getCurHost(): String = navigator.getCurHost()

    @JavascriptInterface
    fun getSimCard(): String = navigator.getSimCard()

    @JavascriptInterface
    fun getBeianNumber(): String = navigator.getBeianNumber()

    /** Closes every activity; JavaScript calls in on a background thread. */
    @JavascriptInterface
    fun closeAllActivities() {
        activity.runOnUiThread { navigator.closeAllActivities(activity, webView) }
    }
}
