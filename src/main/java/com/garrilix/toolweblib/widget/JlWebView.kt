/*
 * Extends the platform WebView so that every instance, whether built in code or inflated from
 * layout XML with attributes, starts with JavaScript and DOM storage enabled.
 */
package com.garrilix.toolweblib.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The app's web view: JavaScript and DOM storage on.
 */
class JlWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
