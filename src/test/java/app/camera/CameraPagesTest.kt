/*
 * Drives the camera flow end to end under Robolectric. WebLauncher opens the H5 page, the page's
 * JavaScript interface calls go2CameraPage, and the camera page opens. Pictures then arrive from
 * the in-app gallery, the system picker or the camera listener, and each leads to the crop page,
 * whose confirm uploads to OSS and reports the key back to the web view. Tests build pages through
 * cameraPage and cropPage and advance the main looper with idle or idleUntil, since work hops
 * between background threads and the main thread. setUp points OssConstants at this test's
 * backend, and tearDown stops it.
 */
package app.camera

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import app.camera.fragment.ImageCropFragment
import app.camera.fragment.ToolCameraFragment
import app.camera.oss.OssConstants
import app.camera.oss.OssUtils
import app.camera.oss.asyncPutImage
import app.stub.BackendStub
import app.web.WebLauncher
import com.garrilix.tool2.R
import com.garrilix.tool2.base.module.BaseReplaceFragmentActivity
import com.garrilix.tool2.base.module.web.ToolScanJsInterface
import com.garrilix.toolweblib.ToolWebActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CameraPagesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for every test method, so each test gets its own BackendStub
     * over stubs/backend/data, and tearDown stops it; its requests and stored contents are what
     * the upload tests inspect.
     */
    private val stub = BackendStub(File("stubs/backend/data"), 0)
    /**
     * Set by cameraPage; the taken-photo test reads it afterwards to see which javascript: URL the
     * web view was told to load.
     */
    private lateinit var web: ToolWebActivity

    /** The system gallery's media store: every content Uri stands for [picked]. */
    class Gallery : ContentProvider() {
        /**
         * Path of the file that every query and openFile answers with; pick sets it before each
         * click, so one registered provider serves both the non-image pick and the photo pick.
         */
        var picked = ""
        override fun onCreate() = true
        /**
         * Whatever projection, selection or order is asked for, the answer is a single row whose
         * _data column holds picked.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(picked)) }
        override fun getType(uri: Uri) = null
        /**
         * Opens the picked file read-only, so a reader that streams the content Uri gets the bytes
         * of that file.
         */
        override fun openFile(uri: Uri, mode: String) = ParcelFileDescriptor.open(File(picked), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun setUp() {
        // Reset so that no OSS client left by an earlier test carries over into this one, which
        // uploads against the settings below.
        OssUtils.client = null
        // STS requests go to this test's backend; the region set next reappears as the prefix of
        // the path reported to the web page in the taken-photo test.
        OssConstants.authUrl = stub.base() + "oss/sts"
        OssConstants.region = "oss-region"
    }

    @After
    fun tearDown() {
        stub.stop()
    }

    /**
     * Runs main-looper tasks due within ms of simulated time; with 0 it runs only the tasks
     * already due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Alternates 20 ms of simulated main-looper time with 20 ms of real sleep, so background
     * threads such as file writes and uploads progress while their main-thread callbacks still
     * run; fails with the what label after 10 seconds of wall time.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle(20)
            Thread.sleep(20)
        }
    }

    /**
     * Writes a real 120x80 RGB JPEG (all pixels zero, so black) into the cache dir so decoding and
     * cropping have a valid image; returns the file.
     */
    private fun jpeg(name: String) = File(app.cacheDir, name).also {
        ImageIO.write(BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "jpg", it)
    }

    /** The H5 page as the app opens it calls go2CameraPage. */
    private fun cameraPage(): Pair<BaseReplaceFragmentActivity, ToolCameraFragment> {
        // Opening only records an Intent on the shadow application; the next line builds
        // ToolWebActivity from that recorded Intent, because Robolectric does not start activities
        // on its own.
        WebLauncher.open(app, stub.base() + "h5/index.html", "", false)
        web = Robolectric.buildActivity(ToolWebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        (shadowOf(web.webView).getJavascriptInterface("ToolJsInterface") as ToolScanJsInterface).go2CameraPage()
        // started skips any other recorded Intents until the one for the host activity; that host
        // then holds exactly one fragment, the camera page, and single() fails otherwise.
        val camera = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, started(BaseReplaceFragmentActivity::class.java)).setup().get()
        return camera to camera.supportFragmentManager.fragments.single() as ToolCameraFragment
    }

    /**
     * Drains the shadow application's queue of started activities, returning the first Intent
     * aimed at page and discarding any before it; null once the queue is empty. Because it
     * consumes the queue, a later call only sees Intents started after this one.
     */
    private fun started(page: Class<*>): Intent? {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: return null
            if (intent.component?.className == page.name) return intent
        }
    }

    /**
     * Builds the crop host from intent and returns it with its single ImageCropFragment.
     */
    private fun cropPage(intent: Intent) = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, intent)
        .setup().get().let { it to it.supportFragmentManager.fragments.single() as ImageCropFragment }

    @Test
    fun cameraPageButtonsAndGalleryPicks() {
        val (activity, fragment) = cameraPage()
        val page = fragment.mDatabind
        // Half a second of simulated time lets the camera page open the in-app selector, checked
        // on the next line.
        idle(500)
        assertTrue(started(PictureSelectorSupporterActivity::class.java) != null)
        // The in-app gallery hands its pick to the page's listener: a content Uri and the file behind it.
        val inApp = jpeg("in-app.jpg")
        // Calls the selector's result listener directly with one LocalMedia whose path is a
        // content Uri and whose realPath is the file; the crop page must receive realPath, not the
        // Uri.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply {
            path = "content://media/external/images/media/3"; realPath = inApp.path; mimeType = "image/jpeg" }))
        var crop: Intent? = null
        idleUntil("the crop page") { crop = started(BaseReplaceFragmentActivity::class.java); crop != null }
        assertEquals(inApp.path, crop!!.getStringExtra("image_path"))

        // Each click on the light switch toggles flash between TORCH and OFF and swaps the icon
        // resource to match, so two clicks return to the starting state.
        page.lightSwitchIv.performClick()
        assertEquals(Flash.TORCH, page.cameraView.flash)
        assertEquals(R.mipmap.custom_tool_icon_light_open, shadowOf(page.lightSwitchIv.drawable).createdFromResId)
        page.lightSwitchIv.performClick()
        assertEquals(Flash.OFF, page.cameraView.flash)
        assertEquals(R.mipmap.custom_tool_icon_light_close, shadowOf(page.lightSwitchIv.drawable).createdFromResId)
        // photoTv switches the camera to the front-facing one.
        page.photoTv.performClick()
        assertEquals(Facing.FRONT, page.cameraView.facing)

        val gallery = Robolectric.setupContentProvider(Gallery::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        // Lets 700 ms pass, sets the file Gallery serves, clicks the system-gallery button, then
        // answers its ACTION_PICK request with a content Uri that Gallery resolves to file.
        fun pick(file: File) {
            idle(700)
            gallery.picked = file.path
            page.photoSelectTv.performClick()
            idle(0)
            // The sequence ends at the first null, so first throws if no ACTION_PICK request was
            // started; other started-for-result requests are skipped.
            val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .first { it.intent.action == Intent.ACTION_PICK }
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                Intent().setData(Uri.parse("content://media/external/images/media/7")))
        }
        // Text saved under an .mp4 name is not an image, so the page refuses it with an error
        // toast.
        pick(File(app.cacheDir, "clip.mp4").apply { writeText("not a picture") })
        idle(20)
        assertEquals("图片识别错误", ShadowToast.getTextOfLatestToast())

        val photo = jpeg("picked.jpg")
        pick(photo)
        // Cleared so that the wait below only succeeds on a crop Intent started by this second
        // pick.
        crop = null
        idleUntil("the crop page") { crop = started(BaseReplaceFragmentActivity::class.java); crop != null }
        assertEquals(photo.path, crop!!.getStringExtra("image_path"))

        // The back button finishes the camera host activity.
        page.backIv.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pageClosedBeforeTheGalleryOpensDropsTheOpening() {
        val (activity, fragment) = cameraPage()
        // Removes the camera fragment at once, before its delayed opening of the in-app gallery is
        // due.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        idle(600)
        // With the page gone, no selector activity has started even after the 600 ms that cover
        // the delay seen in the first test.
        assertEquals(null, started(PictureSelectorSupporterActivity::class.java))
    }

    @Test
    fun takenPhotoIsCroppedUploadedAndBothPagesClose() {
        val (camera, fragment) = cameraPage()
        val shot = jpeg("shot.jpg").readBytes()
        // The camera device stands in here: its picture reaches the page's listener as CameraView would deliver it.
        val stubResult = PictureResult.Stub::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        stubResult.data = shot
        val result = PictureResult::class.java.getDeclaredConstructor(PictureResult.Stub::class.java)
            .apply { isAccessible = true }.newInstance(stubResult)
        @Suppress("UNCHECKED_CAST")
        val listeners = CameraView::class.java.getDeclaredField("mListeners").apply { isAccessible = true }
            .get(fragment.mDatabind.cameraView) as List<CameraListener>
        listeners.forEach { it.onPictureTaken(result) }

        var intent: Intent? = null
        idleUntil("the crop page") { intent = started(BaseReplaceFragmentActivity::class.java); intent != null }
        // The page writes the picture to a file and passes its path as image_path; the bytes must
        // match the shot exactly.
        assertArrayEquals(shot, File(intent!!.getStringExtra("image_path")!!).readBytes())
        val (crop, cropFragment) = cropPage(intent!!)
        // takePhotoTv on the crop page confirms the crop and starts the upload.
        cropFragment.mDatabind.takePhotoTv.performClick()

        // stored fills when the backend receives the upload; single() then asserts exactly one
        // object was stored.
        idleUntil("the upload") { stub.stored.isNotEmpty() }
        val (key, uploaded) = stub.stored.entries.single()
        assertTrue(key.startsWith("/tool-crop/"))
        // Expected call: imageCropSuccess with the region from setUp, a slash, and the stored key
        // without its /tool-crop/ prefix.
        val told = "javascript:imageCropSuccess('oss-region/${key.removePrefix("/tool-crop/")}')"
        idleUntil("the page to be told") { shadowOf(web.webView).lastLoadedUrl == told }
        // After cropping, the uploaded bytes must still decode as an image.
        assertTrue(ImageIO.read(uploaded.inputStream()) != null)
        // On success both the crop host and the camera host finish.
        idleUntil("both pages to close") { crop.isFinishing && camera.isFinishing }
    }

    @Test
    fun withoutAnImageTheCropFails() {
        // The empty Intent below carries no image_path, so the crop fragment is placed on the host
        // class before the activity is built.
        BaseReplaceFragmentActivity.fragment = ImageCropFragment()
        val (_, cropFragment) = cropPage(Intent())
        // Without an image the page shows one toast on load and another when confirming, and no
        // request at all reaches the backend.
        assertEquals("图片加载失败", ShadowToast.getTextOfLatestToast())
        cropFragment.mDatabind.takePhotoTv.performClick()
        assertEquals("裁剪失败", ShadowToast.getTextOfLatestToast())
        assertTrue(stub.requests.isEmpty())
    }

    @Test
    fun aRefusedStsAnswerReportsEmptyAndUploadsNothing() {
        var answer: String? = null
        // Calls asyncPutImage directly against the sts_denied path; its callback writes the result
        // into answer from the coroutine's thread.
        GlobalScope.launch { asyncPutImage(app, stub.base() + "oss/sts_denied", "a.jpg", byteArrayOf(1, 2, 3)) { answer = it } }
        idleUntil("the answer") { answer != null }
        // A refused STS answer yields an empty string, and the only request seen is the STS GET,
        // so no upload was attempted.
        assertEquals("", answer)
        assertEquals(listOf("GET /oss/sts_denied"), stub.requests)
    }
}
