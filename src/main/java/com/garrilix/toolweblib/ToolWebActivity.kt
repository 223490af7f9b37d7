/*
 * Hosts a web page. start puts url, title and canEdit into the intent, and onCreate hands those
 * extras to the WebFragment in the layout. onCreate then fits the fragment's web view with a link
 * client, a file-chooser chrome client and two JavaScript interfaces, and the navigator opens the
 * page. Back steps through the page's history first, and onActivityResult returns the chooser's
 * pick to the page.
 */
package com.garrilix.toolweblib

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.web.WebLauncher
import app.web.fragment.WebFragment
import app.web2.FileChooserChromeClient
import app.web2.TelLinkWebViewClient
import com.garrilix.tool2.base.module.web.ToolScanJsInterface
import com.garrilix.toolweblib.widget.JlWebView
import com.zhaoxin.ydxj.R

/**
 * The web page container: the title bar and a WebFragment, which loads the url it is started with.
 */
class ToolWebActivity : AppCompatActivity() {

    companion object {
        /** The request code FileChooserChromeClient starts its chooser with. */
        const val FILE_CHOOSER_REQUEST = 105

        @JvmStatic
        fun start(context: Context, url: String, title: String, canEdit: Boolean) {
            val intent = Intent(context, ToolWebActivity::class.java)
                .putExtra("url", url).putExtra("title", title).putExtra("canEdit", canEdit)
            // Starting an activity from a context that is not an activity needs a new task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /** The page's web view: the webviewId of the WebFragment's layout. */
    lateinit var webView: JlWebView

    lateinit var chromeClient: FileChooserChromeClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The WebFragment reads the page address from its arguments: the extras this was started with.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment -> fragment.arguments = intent.extras }
        setContentView(R.layout.lib_tool_activity_web)
        findViewById<TextView>(R.id.web_title)!!.text = intent.getStringExtra("title")
        // The cast fails if R.id.web_fragment holds anything but a WebFragment.
        val fragment = supportFragmentManager.findFragmentById(R.id.web_fragment) as WebFragment
        webView = fragment.mDatabinding.webviewId
        webView.webViewClient = TelLinkWebViewClient()
        chromeClient = FileChooserChromeClient(this)
        webView.webChromeClient = chromeClient
        webView.addJavascriptInterface(H5BridgeJsInterface(this, webView), H5BridgeJsInterface.NAME)
        webView.addJavascriptInterface(ToolScanJsInterface(webView, this), "ToolJsInterface")
        // With no navigator set, the page is not opened here.
        WebLauncher.config.navigator?.openPage(this, fragment)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != FILE_CHOOSER_REQUEST) return
        // A picked file comes as the result's data, a camera capture in the file the chooser prepared.
        val uri = data?.data ?: chromeClient.cameraPhotoPath?.let { Uri.parse(it) }
        // A cancelled result or a missing uri sends null, which ends the chooser with no file.
        chromeClient.filePathCallback?.onReceiveValue(if (resultCode == RESULT_OK && uri != null) arrayOf(uri) else null)
        // Cleared so one chooser is never answered twice.
        chromeClient.filePathCallback = null
    }
}
