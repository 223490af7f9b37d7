/*
 * Subclasses reach the web view through the protected field or getWebView, and the activity
 * through the public field or getActivity; both are fixed when the object is made.
 */
package com.garrilix.tool2.base.module.web.jsinterface;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the page's JavaScript interfaces: the web view it is added to and the activity that
 * shows it.
 */
public class ToolAndroidJsInterface {
    protected final WebView webView;
    public final FragmentActivity activity;

    public ToolAndroidJsInterface(WebView webView, FragmentActivity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public WebView getWebView() {
        return webView;
    }
}
