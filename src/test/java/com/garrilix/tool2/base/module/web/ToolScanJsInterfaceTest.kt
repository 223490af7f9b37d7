/*
 * Drives the JavaScript interface that ToolWebActivity registers as ToolJsInterface, under
 * Robolectric, against a local BackendStub started once for the class. openPage opens the H5 page
 * through WebLauncher and stores the activity that the other helpers read, so it must run first in
 * each test. Tests call the interface directly, answer permission requests as the system would,
 * idle the main looper, and then check toasts, media-store inserts, started activities and the
 * javascript: URLs the WebView loads. waitFor covers work that finishes off the main thread.
 */
package com.garrilix.tool2.base.module.web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.util.Base64
import app.permission.PermissionTipsPopup
import app.stub.BackendStub
import app.camera.CameraPagesTest
import app.web.WebLauncher
import com.garrilix.lib_scan.LibScanActivity
import com.garrilix.toolweblib.ToolWebActivity
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.security.MessageDigest
import org.greenrobot.eventbus.EventBus

@RunWith(RobolectricTestRunner::class)
class ToolScanJsInterfaceTest {
    companion object {
        lateinit var stub: BackendStub

        @BeforeClass @JvmStatic
        fun start() {
            // Started once for the class from stubs/backend/data. Its base URL is set as
            // app.backend before any test opens a page, and page and image URLs are built from it.
            stub = BackendStub(File("stubs/backend/data"), 0)
            System.setProperty("app.backend", stub.base())
        }

        @AfterClass @JvmStatic
        fun stop() = stub.stop()
    }

    private val png = File("stubs/backend/data/img/photo.png").readBytes()
    /**
     * NO_WRAP keeps the base64 free of line breaks, so results encoded the same way compare equal
     * as strings.
     */
    private val dataUrl = "data:image/png;base64," + Base64.encodeToString(png, Base64.NO_WRAP)
    private lateinit var page: ToolWebActivity
    private lateinit var pageController: ActivityController<ToolWebActivity>

    /** The H5 page as the app opens it, and the interface the page calls. */
    private fun openPage(): ToolScanJsInterface {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric records the launcher's intent instead of starting it. The next line reads it
        // back and builds the activity through setup(), which runs create through resume.
        WebLauncher.open(app, stub.base() + "h5/index.html", "", false)
        pageController = Robolectric.buildActivity(ToolWebActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        page = pageController.get()
        return shadowOf(page.webView).getJavascriptInterface("ToolJsInterface") as ToolScanJsInterface
    }

    /**
     * Needs a pending request from the page: with none, lastRequestedPermission is null and using
     * it throws. Granting in the shadow application first lets the app's later permission checks
     * see the grant.
     */
    private fun answerPermission(granted: Boolean) {
        val request = shadowOf(page).lastRequestedPermission
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // As the system answers: the activity's dispatch clears its pending request, then onRequestPermissionsResult.
        val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(request.requestedPermissions.size) { result })
        // dispatchRequestPermissionsResult is hidden, hence reflection. Idling afterwards runs
        // whatever the result posted, such as the toast.
        ReflectionHelpers.callInstanceMethod<Unit>(page, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode), ClassParameter.from(Intent::class.java, answer))
        ShadowLooper.idleMainLooper()
    }

    /**
     * Every insert on the page's resolver since it opened, in order, so counts include earlier
     * saves in the same test.
     */
    private fun inserted() = shadowOf(page.contentResolver).insertStatements.map { it.contentValues }

    /**
     * Gives up silently after 20 s, leaving the next assertion to fail. Each round runs queued
     * main-looper work, then sleeps 20 ms so other threads can post back.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun savePhotoAsksForStorageThenSavesAndLaterSavesAtOnce() {
        val js = openPage()
        // savePhoto takes the data URL as an array of pieces: here 40-character chunks, later one
        // whole element.
        js.savePhoto(dataUrl.chunked(40).toTypedArray())
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), shadowOf(page).lastRequestedPermission.requestedPermissions.toList())
        assertTrue(PermissionTipsPopup.popupWindow!!.isShowing)
        answerPermission(false)
        assertEquals("为了能正常使用对应功能，请先开启权限", ShadowToast.getTextOfLatestToast())
        assertNull(PermissionTipsPopup.popupWindow)
        assertEquals(0, inserted().size)

        js.savePhoto(arrayOf(dataUrl))
        ShadowLooper.idleMainLooper()
        answerPermission(true)
        assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast())
        // single() also shows that the denied call inserted nothing and the grant inserted exactly
        // one row.
        assertEquals("DCIM/" + page.packageName, inserted().single().getAsString(MediaStore.Images.Media.RELATIVE_PATH))

        // Granted already: no new request, the photo is saved at once.
        shadowOf(page).lastRequestedPermission.let { asked ->
            js.savePhoto(arrayOf(dataUrl))
            ShadowLooper.idleMainLooper()
            assertTrue(asked === shadowOf(page).lastRequestedPermission)
        }
        assertEquals(2, inserted().size)
    }

    @Test
    fun aPhotoThatDoesNotDecodeFailsAtOnce() {
        // With invalid data disallowed, Robolectric's BitmapFactory returns null for non-image
        // bytes instead of a placeholder bitmap, so decoding fails.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val js = openPage()
        js.savePhoto(arrayOf("data:image/png;base64,", "AAECAwQ="))
        // No idling is needed and no permission was asked for: the bad image is rejected before
        // storage permission comes into play.
        assertEquals("图片保存失败", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(page).lastRequestedPermission)
    }

    @Test
    fun savePhotoByImageUrlDownloadsAndSaves() {
        val js = openPage()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        js.savePhotoByImageUrl(stub.base() + "img/photo.png")
        // The download ends off the main thread, so the test waits for any toast before checking
        // which one it is.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast())
        assertTrue(stub.requests.contains("GET /img/photo.png"))
        assertEquals(1, inserted().size)
    }

    @Test
    fun saveGalleryNamesTheFileByMd5UnderH5Save() {
        val js = openPage()
        js.saveGallery(dataUrl)
        // Lowercase hex, two digits per byte (bytes 0x0a 0xff give "0aff"), so the expected name
        // is 32 characters plus .png.
        val md5 = MessageDigest.getInstance("MD5").digest(dataUrl.toByteArray()).joinToString("") { "%02x".format(it) }
        val values = inserted().single()
        assertEquals("$md5.png", values.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals("Pictures/H5Save", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        ShadowLooper.idleMainLooper()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())

        // A media store that refuses the new row: nothing is saved, and the user is told so.
        Robolectric.setupContentProvider(CameraPagesTest.Gallery::class.java, MediaStore.AUTHORITY)
        js.saveGallery(dataUrl)
        ShadowLooper.idleMainLooper()
        assertEquals("图片保存失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theCameraPageAnswersThisPageOnlyWhileItLives() {
        val js = openPage()
        js.go2CameraPage()
        ShadowLooper.idleMainLooper()
        // EventBus.getDefault() is process-wide, so destroying the page has to unsubscribe the
        // interface, or it would outlive the page.
        assertTrue(EventBus.getDefault().isRegistered(js))
        pageController.pause().stop().destroy()
        assertFalse(EventBus.getDefault().isRegistered(js))
    }

    @Test
    fun toolScanHandsThePictureToThePageUnderAFlag() {
        val js = openPage()
        js.toolScan(2)
        ShadowLooper.idleMainLooper()
        val started = shadowOf(page).nextStartedActivityForResult
        assertEquals(2, started.intent.getIntExtra("scanType", 0))
        val scan = Robolectric.buildActivity(LibScanActivity::class.java, started.intent).setup().get()
        // No camera device here: the picture arrives where CameraView hands it to its listener.
        val stubResult = PictureResult.Stub::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        stubResult.data = png
        val picture = PictureResult::class.java.getDeclaredConstructor(PictureResult.Stub::class.java)
            .apply { isAccessible = true }.newInstance(stubResult)
        @Suppress("UNCHECKED_CAST")
        val listeners = CameraView::class.java.getDeclaredField("mListeners").apply { isAccessible = true }
            .get(scan.binding.cameraView) as List<CameraListener>
        listeners.forEach { it.onPictureTaken(picture) }
        waitFor { scan.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        val result = shadowOf(scan).resultIntent
        assertEquals(2, result.getIntExtra("scanType", 0))

        shadowOf(page).receiveResult(started.intent, Activity.RESULT_OK, result)
        // Group 1 is the flag between the quotes; the 2 has to echo the scan type.
        val call = Regex("javascript:scanResultBase64Flag\\('(.+)',2\\)")
        waitFor { call.matches(shadowOf(page.webView).lastLoadedUrl) }
        val flag = call.matchEntire(shadowOf(page.webView).lastLoadedUrl)!!.groupValues[1]
        // The flag keys getLastBase64, which has to give back the same PNG as NO_WRAP base64.
        assertEquals(Base64.encodeToString(png, Base64.NO_WRAP), js.getLastBase64(flag))
    }

    @Test
    fun backOnTheScanPageReturnsNothing() {
        val scan = Robolectric.buildActivity(LibScanActivity::class.java).setup().get()
        scan.findViewById<android.view.View>(com.garrilix.lib_scan.R.id.back_tv).performClick()
        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).resultCode)
        assertNull(shadowOf(scan).resultIntent)
    }
}
