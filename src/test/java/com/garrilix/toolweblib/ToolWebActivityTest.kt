/*
 * Checks ToolWebActivity under Robolectric as the launchers open it. open() goes through
 * WebLauncher and builds the activity from the intent it started, while one test uses H5Launcher
 * instead. The tests cover the title view and data-bound layout, the URL the WebView loads, back
 * navigation through WebView history before finishing, the file chooser's answer to the page's
 * callback, and the values the H5Bridge interface hands the page.
 */
package com.garrilix.toolweblib

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.webkit.ValueCallback
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.config.AppGlobals
import app.config.channel.ChannelReader
import app.h5host.H5Launcher
import app.web.WebLauncher
import app.web.databinding.WebFragmentBinding
import app.web2.FileChooserChromeClient
import app.web2.TelLinkWebViewClient
import com.garrilix.common.bean.AppConfigBean
import com.google.gson.Gson
import com.zhaoxin.ydxj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolWebActivityTest {

    private fun open(url: String, title: String): ToolWebActivity {
        val app = RuntimeEnvironment.getApplication()
        WebLauncher.open(app, url, title, true)
        val intent = shadowOf(app).nextStartedActivity
        // setup() runs create through resume, so the WebView has loaded its URL and registered its
        // interfaces before the test reads them.
        return Robolectric.buildActivity(ToolWebActivity::class.java, intent).setup().get()
    }

    @Test
    fun opensThePageWithItsTitleAndGoesBackBeforeClosing() {
        val activity = open("http://127.0.0.1/agreement.html", "用户协议")
        assertEquals("用户协议", activity.findViewById<TextView>(R.id.web_title)!!.text.toString())
        assertEquals(R.id.webview_id, activity.webView.id)
        // The WebView sits in a layout bound by WebFragmentBinding, so the page comes from
        // data-bound inflation.
        assertTrue(DataBindingUtil.findBinding<ViewDataBinding>(activity.webView) is WebFragmentBinding)
        val web = shadowOf(activity.webView)
        assertEquals("http://127.0.0.1/agreement.html", web.lastLoadedUrl)

        // Two history entries make canGoBack true. The shadow's goBack drops one, so the second
        // back press finds no history and finishes the activity.
        web.pushEntryToHistory("http://127.0.0.1/agreement.html")
        web.pushEntryToHistory("http://127.0.0.1/next.html")
        activity.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun launcherOpensTheToolPageWithoutOssSettings() {
        val app = RuntimeEnvironment.getApplication()
        // The map holds only toolH5Url, and that alone is enough for the page to load it.
        H5Launcher.open(app, hashMapOf("toolH5Url" to "http://127.0.0.1/tool.html"))
        val activity = Robolectric.buildActivity(ToolWebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("http://127.0.0.1/tool.html", shadowOf(activity.webView).lastLoadedUrl)
    }

    @Test
    fun fileInputIsAnsweredFromTheChooserAndACancelAnswersNull() {
        val activity = open("http://127.0.0.1/tool.html", "")
        val web = shadowOf(activity.webView)
        assertTrue(web.webViewClient is TelLinkWebViewClient)
        val chrome = web.webChromeClient as FileChooserChromeClient
        val answers = mutableListOf<Array<Uri>?>()
        val callback = ValueCallback<Array<Uri>?> { answers.add(it) }

        assertTrue(chrome.onShowFileChooser(activity.webView, callback, null))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(105, started.requestCode)
        assertEquals("image/*", started.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        val picked = Uri.parse("content://media/external/images/1")
        // A picked Uri comes back to the callback as a one-element array.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(listOf(picked), answers.single()!!.toList())

        chrome.onShowFileChooser(activity.webView, callback, null)
        // A cancel with no data still calls the callback, with null, so every opened chooser gets
        // exactly one answer.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(2, answers.size)
        assertNull(answers[1])
    }

    @Test
    fun pageReadsTheH5BridgeValuesAndClosesAllOnlyWhenAsked() {
        val activity = open("http://127.0.0.1/tool.html", "")
        val bridge = shadowOf(activity.webView).getJavascriptInterface("H5Bridge") as H5BridgeJsInterface
        val telephony = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java))
        // An absent SIM reads as "0" and a ready one as "1", both as strings.
        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT)
        assertEquals("0", bridge.getSimCard())
        telephony.setSimState(TelephonyManager.SIM_STATE_READY)
        assertEquals("1", bridge.getSimCard())
        assertEquals("", bridge.getBeianNumber())
        // AppGlobals is static and shared by all tests, so the config is put back to null in
        // finally even if the check fails.
        AppGlobals.appConfig = Gson().fromJson("""{"user_data":{"app_beian":"ICP-1"}}""", AppConfigBean::class.java)
        try {
            assertEquals("ICP-1", bridge.getBeianNumber())
        } finally {
            AppGlobals.appConfig = null
        }
        // In this bare setup the bridge gives the default channel, the app-id resource and empty
        // strings; a null oaid also gives an empty string.
        assertEquals(ChannelReader.DEFAULT_CHANNEL, bridge.getChannel())
        assertEquals(activity.getString(R.string.config_app_id), bridge.getAppId())
        assertEquals("", bridge.getUid())
        assertEquals("", bridge.getCurHost())
        assertEquals(AppGlobals.oaid.orEmpty(), bridge.getOaid())

        assertFalse(activity.isFinishing)
        bridge.closeAllActivities()
        assertTrue(activity.isFinishing)
    }
}
