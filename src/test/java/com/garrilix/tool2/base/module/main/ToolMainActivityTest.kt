/*
 * Checks the tab screen and the mine pages against a BackendStub set as the app.backend property
 * for the whole class. The tab list from tabs/tool/tabList becomes the bottom navigation and
 * pager, and the mine tab lists rows that open the about and logout pages in
 * BaseReplaceFragmentActivity. waitUntil idles the main looper and sleeps in turn so background
 * requests finish, and mineTab and openFromMine chain the steps every page test needs. The last
 * test repoints Retrofit at an empty backend to show that failures leave state in place.
 */
package com.garrilix.tool2.base.module.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.config.AppGlobals
import app.http.RetrofitHolder
import app.mine.MineFragment
import app.mine.logout.LogoutWebFragment
import app.stub.BackendStub
import app.tool.main.ui.page.mine.AboutUsFragment
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.tool2.R
import com.garrilix.tool2.base.module.BaseReplaceFragmentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import okhttp3.OkHttpClient
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ToolMainActivityTest {
    companion object {
        lateinit var stub: BackendStub

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            stub = BackendStub(File("stubs/backend/data"), 0)
            System.setProperty("app.backend", stub.base())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            stub.stop()
            // Cleared so that later test classes in the same JVM do not read the stopped backend's
            // URL.
            System.clearProperty("app.backend")
        }
    }

    /**
     * Up to 250 rounds of idling the main looper and sleeping 20 ms, about 5 seconds of real time,
     * then fails with timed out.
     */
    private fun waitUntil(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    /** The tab screen with its tabs loaded and the mine tab selected. */
    private fun mineTab(): Pair<ToolMainActivity, MineFragment> {
        val activity = Robolectric.buildActivity(ToolMainActivity::class.java).setup().get()
        waitUntil { activity.mDatabind.navigationView.menu.size() > 0 }
        // Selecting item 2 moves the pager to page 2, where the MineFragment lives.
        activity.mDatabind.navigationView.selectedItemId = 2
        lateinit var mine: MineFragment
        waitUntil {
            val page = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()
            // Waits for a MineFragment whose view exists and whose list shows two rows; the
            // trailing also only stores the page in mine and is always non-null there, so it never
            // decides the result.
            page?.view != null && page.mDatabind.rclData.childCount == 2 && page.also { mine = it } != null
        }
        return activity to mine
    }

    /** Opens mine row [row] and starts the page it asks for. */
    private fun openFromMine(row: Int, tab: Pair<ToolMainActivity, MineFragment> = mineTab()): BaseReplaceFragmentActivity {
        val (activity, mine) = tab
        mine.mDatabind.rclData.getChildAt(row).performClick()
        // The row click must start BaseReplaceFragmentActivity; the page is built from that
        // recorded Intent because Robolectric does not launch it by itself.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BaseReplaceFragmentActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, intent).setup().get()
    }

    @Test
    fun tabListBecomesPagesAndSelectingAnItemShowsItsPage() {
        val activity = Robolectric.buildActivity(ToolMainActivity::class.java).setup().get()
        waitUntil { activity.mDatabind.navigationView.menu.size() > 0 }
        val menu = activity.mDatabind.navigationView.menu
        // id 5 is dropped
        assertEquals(listOf("首页", "工具", "我的"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertTrue(stub.requests.contains("GET /tabs/tool/tabList"))
        activity.mDatabind.navigationView.selectedItemId = 2
        assertEquals(2, activity.mDatabind.viewPager.currentItem)
    }

    @Test
    fun mineListsItemsAndHidesTheIconOfAnItemWithoutImage() {
        val (_, mine) = mineTab()
        val rows = mine.mDatabind.rclData
        assertEquals("关于我们", rows.getChildAt(0).findViewById<TextView>(R.id.tvUserTitle)!!.text)
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById<View>(R.id.ivUserSetting)!!.visibility)
        assertEquals(View.GONE, rows.getChildAt(1).findViewById<View>(R.id.ivUserSetting)!!.visibility)
    }

    @Test
    fun aboutShowsAppVersionRecordAndListAndBackFinishes() {
        // The about page reads its record number from the loaded config, so one is set before the
        // page opens.
        AppGlobals.appConfig = AppConfigBean().apply { user_data = AppConfigBean.UserData().apply { app_beian = "ICP-123" } }
        val page = openFromMine(0)
        val about = page.supportFragmentManager.fragments.filterIsInstance<AboutUsFragment>().single()
        assertEquals("版本 1.0.0", about.mDatabind.tvAppVersion.text.toString())
        assertEquals("ICP-123", about.mDatabind.tvRecordNumber.text.toString())
        waitUntil { about.mDatabind.rlvList.childCount == 2 }
        about.mDatabind.ivGoBack.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun logoutLoadsItsPageAndCancelLogsOutAndClosesTheApp() {
        val page = openFromMine(1)
        val logout = page.supportFragmentManager.fragments.filterIsInstance<LogoutWebFragment>().single()
        // The logout page loads tabs/h5/logout.html from the backend into its web view.
        assertEquals(stub.base() + "tabs/h5/logout.html", shadowOf(logout.mDatabinding.webviewId).lastLoadedUrl)
        // cencalBtn posts tabs/user/logout; success sets logoutState true and finishes the page.
        logout.mDatabinding.cencalBtn.performClick()
        waitUntil { logout.viewModel.logoutState.value == true }
        assertTrue(stub.requests.contains("POST /tabs/user/logout"))
        assertTrue(page.isFinishing)
    }

    @Test
    fun failedRequestsKeepTheTabsAndTheLogoutPage() {
        val tab = mineTab()
        val page = openFromMine(1, tab)
        val logout = page.supportFragmentManager.fragments.filterIsInstance<LogoutWebFragment>().single()
        // From here the backend answers 404 to everything.
        val empty = BackendStub(File("target/no-data"), 0)
        RetrofitHolder.retrofit = RetrofitHolder.retrofit!!.newBuilder().baseUrl(empty.base()).build()
        tab.first.mViewModel.requestTabList()
        logout.mDatabinding.cencalBtn.performClick()
        // Waits until OkHttp's dispatcher has no running calls, then idles once more so failure
        // callbacks posted to the main thread run before the checks.
        val calls = (RetrofitHolder.retrofit!!.callFactory() as OkHttpClient).dispatcher
        waitUntil { calls.runningCallsCount() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
        empty.stop()
        // The menu keeps its three items, logoutState turns false, a failure toast shows and the
        // logout page stays open.
        assertEquals(3, tab.first.mDatabind.navigationView.menu.size())
        assertEquals(false, logout.viewModel.logoutState.value)
        assertEquals("注销失败，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
    }
}
