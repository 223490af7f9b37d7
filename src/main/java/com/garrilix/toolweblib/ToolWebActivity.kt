package com.garrilix.toolweblib

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.toolweblib.widget.JlWebView

/**
 * The web page container: loads the url it is started with.
 */
class ToolWebActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, url: String, title: String, canEdit: Boolean) {
            val intent = Intent(context, ToolWebActivity::class.java)
                .putExtra("url", url).putExtra("title", title).putExtra("canEdit", canEdit)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    lateinit var webView: JlWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = JlWebView(this)
        setContentView(webView)
        title = intent.getStringExtra("title").orEmpty()
        webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}
