/*
 * Runs the splash screen under Robolectric against a BackendStub whose URL is set as the
 * app.backend property once for the class. The tests cover the privacy dialog on first start, what
 * agreeing or refusing does, the agreement links, and what each /api/config answer leads to.
 * Choreographer is paused, so time moves only in 16 ms frames through idle and waitFor, which also
 * sleep so the backend keeps pace. fresh resets state that would otherwise carry across tests.
 */
package com.garrilix.app.splash

import android.os.Looper
import android.os.Process
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.camera.oss.OssConstants
import app.config.AppGlobals
import app.config.channel.AgreementUrls
import app.core.common.ad.splash.SplashAdLoader
import app.core.common.util.PreferenceStore
import app.http.RetrofitHolder
import app.privacy.PrivacyDialog
import app.stub.BackendStub
import com.garrilix.app.JlApplication
import com.garrilix.app.common.widget.bar.StripeProgressBar
import com.garrilix.toolweblib.ToolWebActivity
import com.zhaoxin.ydxj.R
import org.junit.AfterClass
import org.junit.Assert.*
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    companion object {
        /**
         * One backend for the whole class; the first test expects its URL as Retrofit's base URL.
         */
        lateinit var stub: BackendStub

        @BeforeClass @JvmStatic
        fun startBackend() {
            stub = BackendStub(File("stubs/backend/data"), 0)
            System.setProperty("app.backend", stub.base())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = stub.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication() as JlApplication

    @Before
    fun fresh() {
        // Drops answers a test placed in stored, such as the exit-app config, so they do not reach
        // the next test.
        stub.stored.clear()
        // Forgetting the loaded config lets waitFor on appConfig != null detect a new load.
        AppGlobals.appConfig = null
        // The clock moves only when a test lets time pass (idle), animations included.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * Starts the splash from the launcher Intent, then runs everything already posted to the main
     * looper so the dialog and startup work are in place before the test looks.
     */
    private fun launch(): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    private fun privacyDialog(splash: SplashActivity) =
        splash.supportFragmentManager.findFragmentByTag("PrivacyDialog") as PrivacyDialog?

    /** Lets time pass frame by frame (as it passes for the backend) until what holds. */
    private fun waitFor(what: () -> Boolean) {
        // At most 500 rounds, about 8 seconds of both real and simulated time; the final assert
        // fails the test if what never held.
        repeat(500) {
            if (what()) return
            Thread.sleep(16)
            idle(16)
        }
        assertTrue(what())
    }

    /** Lets ms pass, one frame at a time so that animations move. */
    private fun idle(ms: Long) = repeat((ms / 16).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    /**
     * Takes the next started activity and keeps it only if it is ToolWebActivity; any other Intent
     * is consumed and null returned.
     */
    private fun startedWeb() = shadowOf(app).nextStartedActivity?.takeIf {
        it.component?.className == ToolWebActivity::class.java.name
    }

    /** First start, agreed in the dialog. */
    private fun agreed(): SplashActivity {
        val splash = launch()
        privacyDialog(splash)!!.binding.btnAgree.performClick()
        return splash
    }

    @Test
    fun firstStartShowsPrivacyDialogAndAgreeStartsSdksAndProgress() {
        val splash = launch()
        assertEquals(stub.base(), RetrofitHolder.retrofit!!.baseUrl().toString())
        val fragment = privacyDialog(splash)!!
        val dialog = fragment.dialog!!
        assertTrue(dialog.isShowing)
        // Neither a touch outside nor Back dismisses the dialog, so agreeing or refusing is the
        // only way out.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside)
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(dialog.isShowing)
        // Hidden for the default channel; the channel test below shows it.
        assertEquals(View.GONE, fragment.binding.layoutAgreement.visibility)
        assertTrue(fragment.binding.tvContent.text.contains("云朵相机"))

        fragment.binding.btnAgree.performClick()
        // Agreeing stores consent, fills the oaid, readies the splash ad loader, shows the
        // progress bar and starts the config request.
        assertTrue(PreferenceStore.store.get("KEY_IS_AGREE_PRIVACY", false))
        assertFalse(AppGlobals.oaid.isNullOrEmpty())
        assertTrue(SplashAdLoader.isReady)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.progress)!!.visibility)
        waitFor { stub.requests.contains("GET /api/config") }
    }

    @Test
    fun disagreeClosesEveryActivity() {
        val splash = launch()
        privacyDialog(splash)!!.binding.btnCancel.performClick()
        // Refusing finishes the splash and stores no consent.
        assertTrue(splash.isFinishing)
        assertFalse(PreferenceStore.store.get("KEY_IS_AGREE_PRIVACY", false))
    }

    @Test
    fun agreementLayoutShowsForChannel122640() {
        // An APK whose zip comment names channel 122640, for which the dialog shows its agreement
        // layout.
        val apk = File.createTempFile("channel", ".apk")
        ZipOutputStream(apk.outputStream()).use {
            it.putNextEntry(ZipEntry("classes.dex"))
            it.closeEntry()
            it.setComment("{\"channel\":\"122640\"}")
        }
        app.applicationInfo.sourceDir = apk.path
        val binding = privacyDialog(launch())!!.binding
        assertEquals(View.VISIBLE, binding.layoutAgreement.visibility)
    }

    @Test
    fun linksOpenAgreementAndPrivacyPages() {
        val text = privacyDialog(launch())!!.binding.tvContent
        // Exactly two clickable spans: the first opens the user agreement in ToolWebActivity with
        // its title, the second the privacy policy.
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        assertEquals(2, spans.size)
        spans[0].onClick(text)
        val agreement = startedWeb()!!
        assertEquals(AgreementUrls.userAgreementUrl, agreement.getStringExtra("url"))
        assertEquals("用户协议", agreement.getStringExtra("title"))
        spans[1].onClick(text)
        assertEquals(AgreementUrls.privacyPolicyUrl, startedWeb()!!.getStringExtra("url"))
    }

    @Test
    fun laterStartLoadsConfigAndOpensH5PageAfterTwoSeconds() {
        val first = agreed()
        waitFor { AppGlobals.appConfig != null }
        // 2300 ms of frames passes the two-second wait, after which the H5 page opens and the
        // splash finishes.
        idle(2300)
        assertEquals(stub.base() + "h5/index.html", startedWeb()!!.getStringExtra("url"))
        assertTrue(first.isFinishing)
        // After the load, OssConstants.authUrl points at this backend's oss/sts.
        assertEquals(stub.base() + "oss/sts", OssConstants.authUrl)

        // Second start: consent is already stored, so no dialog appears and the config loads
        // again.
        AppGlobals.appConfig = null
        val splash = launch()
        assertNull(privacyDialog(splash))
        waitFor { AppGlobals.appConfig != null }
        assertEquals(stub.base() + "h5/index.html", AppGlobals.appConfig!!.tool_h5_url)
        // After one second the bar sits between 1 and 79 percent, its label shows the same number,
        // and no page has opened; 1300 ms more opens it.
        idle(1000)
        val bar = splash.findViewById<StripeProgressBar>(R.id.progress)!!
        assertTrue(bar.startValue in 1..79)
        assertEquals("正在为你努力加载 ${bar.startValue}%", splash.findViewById<TextView>(R.id.progress_tv)!!.text)
        assertNull(startedWeb())
        idle(1300)
        assertNotNull(startedWeb())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun exitAppAnswerEndsTheApp() {
        // The config request now returns the exit-app answer from the data folder.
        stub.stored["/api/config"] = File("stubs/backend/data/api/config-exit-app.json").readBytes()
        val splash = agreed()
        waitFor { splash.isFinishing }
        shadowOf(Looper.getMainLooper()).idle()
        // That answer finishes the splash, kills the process, shows its toast and opens no page.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertEquals("当前版本已停止服务，请升级到最新版本", ShadowToast.getTextOfLatestToast())
        assertNull(startedWeb())
    }

    @Test
    fun otherFailureStillOpensH5Page() {
        // A plain code-500 failure is not the exit case: the H5 page still opens and the process
        // lives.
        stub.stored["/api/config"] = "{\"code\":500,\"msg\":\"busy\",\"result\":null}".toByteArray()
        val splash = agreed()
        waitFor { splash.isFinishing }
        assertNotNull(startedWeb())
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))
    }
}
