/*
 * Connects a WebView page to native scanning, camera cropping and image saving, and sends the
 * results back to the page as javascript: URLs. Page calls arrive through the @JavascriptInterface
 * methods and move to the UI thread before starting activities. Scan results come back through
 * scanLauncher, which is registered when the object is built, and crop results come back through
 * EventBus to initEvent while the activity lives. Images go to the gallery in two ways: savePhoto
 * and handleSavePhoto pass through PermissionAspect to handleSavePhoto_aroundBody0, while
 * saveGallery writes straight away. The bitmap field holds the last image decoded by savePhoto.
 */
package com.garrilix.tool2.base.module.web

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Base64
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.garrilix.lib_scan.LibScanActivity
import com.garrilix.tool2.base.module.BaseReplaceFragmentActivity
import com.garrilix.tool2.base.module.web.jsinterface.ToolAndroidJsInterface
import app.camera.fragment.ToolCameraFragment
import app.camera.holder.PathHolder
import app.camera.oss.MediaScanBroadcaster
import app.net.download.ToolStorage
import app.permission.PermissionAspect
import app.permission.RequirePermissions
import app.web.delegate.SavePhotoAction
import app.web.delegate.SaveBitmapRunnable
import app.web.delegate.ScanResultRunnable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.security.MessageDigest
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Extends ToolAndroidJsInterface, which supplies the activity, getActivity() and getWebView() used
 * throughout.
 */
class ToolScanJsInterface(webView: WebView, activity: FragmentActivity) :
    ToolAndroidJsInterface(webView, activity) {
    /**
     * Log tag shared by the page-facing save methods below.
     */
    val TAG = "ToolJsInterface"

    /**
     * Returns the string stored under key flag, or the default passed in when nothing is stored.
     * This lets the page fetch a value by its key instead of receiving it inline.
     */
    @JavascriptInterface
    fun getLastBase64(flag: String): String {
        return ToolStorage.store.decodeString(flag, "").toString()
    }

    // 注册返回结果
    private val scanLauncher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val path: String? =
                if (result == null || result.data == null) null else result.data!!.getStringExtra("scanPath")
            // Falls back to 0 when the result or its intent is missing, so the page always gets a
            // numeric flag.
            val scanTypeFlag = result?.data?.getIntExtra("scanType", 0) ?: 0
            // resultCode is an Int, so the null test only fails when result itself is null. A
            // cancelled scan sends nothing to the page.
            if (result?.resultCode != null && result.resultCode == Activity.RESULT_OK) {
                // The result is handled on a new thread, not on the UI thread that delivered it,
                // and the path may still be null here.
                Thread(ScanResultRunnable(path, activity, this@ToolScanJsInterface, scanTypeFlag)).start()
            }
        }

    /**
     * Called by the page to open the native camera and crop screen. The cropped image path comes
     * back later through initEvent.
     */
    @JavascriptInterface
    fun go2CameraPage() {
        // JavascriptInterface methods run off the UI thread, so EventBus registration and the
        // activity start are posted to the UI thread.
        getActivity().runOnUiThread {
            // EventBus throws if the same subscriber registers twice, so repeated page calls
            // register once and add the destroy observer once.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
                // Registered while the page's activity lives: its crop results come back here.
                activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) EventBus.getDefault().unregister(this)
                })
            }
            val toolCameraFragment = ToolCameraFragment()
            val context: Activity? = getActivity()
            context?.let {
                // The fragment is handed over through a static field before the host activity
                // starts. It must be set before startActivity, or the host has nothing to show.
                BaseReplaceFragmentActivity.fragment = toolCameraFragment
                val intent = Intent(context, BaseReplaceFragmentActivity::class.java)
                // A fragment made with no arguments has null arguments, so an empty Bundle keeps
                // putExtras from receiving null.
                intent.putExtras(toolCameraFragment.arguments ?: Bundle())
                context.startActivity(intent)
            }
        }
    }

    /**
     * Runs on the main thread because loadUrl must be called there. It fires for every PathHolder
     * posted while this object is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun initEvent(result: PathHolder) {
        // The path is inserted between single quotes in the script, so it is passed to
        // imageCropSuccess as a string literal.
        getWebView().loadUrl("javascript:imageCropSuccess('${result.path}')")
    }


    /**
     * Write permission is checked by PermissionAspect before the save body runs.
     */
    @RequirePermissions(
        permissions = [Manifest.permission.WRITE_EXTERNAL_STORAGE]
    )
    fun handleSavePhoto(activity: Activity, bitmap: Bitmap) {
        // Woven: the body runs as handleSavePhoto_aroundBody0 once PermissionAspect proceeds.
        val joinPoint = Factory.makeJP(handleSavePhotoStaticPart, this, this, activity, bitmap)
        // The order must match handleSavePhoto_aroundBody0's parameters (this, activity, bitmap,
        // joinPoint), which the closure unpacks by position.
        val closureState = arrayOf<Any?>(this, activity, bitmap, joinPoint)
        PermissionAspect.getInstance().aroundInitPermission(
            SavePhotoAction(closureState).linkClosureAndJoinPoint(69648), handleSavePhotoAnnotation
        )
    }

    companion object {
        /**
         * Built once per class and reused for every handleSavePhoto join point. It describes the
         * method's name, parameter types and void return.
         */
        private val handleSavePhotoStaticPart = Factory("ToolScanJsInterface.kt", ToolScanJsInterface::class.java).run {
            makeSJP(JoinPoint.METHOD_EXECUTION, makeMethodSig("11", "handleSavePhoto",
                "com.garrilix.tool2.base.module.web.ToolScanJsInterface",
                "android.app.Activity:android.graphics.Bitmap", "activity:bitmap", "", "void"), 0)
        }
        private val handleSavePhotoAnnotation = ToolScanJsInterface::class.java
            .getDeclaredMethod("handleSavePhoto", Activity::class.java, Bitmap::class.java)
            .getAnnotation(RequirePermissions::class.java)

        /**
         * The real save body. It writes the bitmap as a JPEG, then shows one toast for success or
         * failure based on isSaveSuc.
         */
        @JvmStatic
        fun handleSavePhoto_aroundBody0(ajcThis: ToolScanJsInterface, activity: Activity, bitmap: Bitmap, joinPoint: JoinPoint) {
        var isSaveSuc = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val collection =
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else {
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI
                }
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                "${Environment.DIRECTORY_DCIM}${File.separator}${activity.packageName}"
            )
            // IS_PENDING=1 hides the row from other apps until the bytes are fully written.
            values.put(MediaStore.Images.Media.IS_PENDING, 1)
            // DATE_TAKEN is stored in milliseconds, while DATE_MODIFIED and DATE_ADDED are in
            // seconds, hence the division by 1000.
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            values.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000)
            values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            val uri: Uri? = activity.contentResolver?.insert(collection, values)
            if (uri != null) {
                var out: OutputStream? = null
                try {
                    out = activity.contentResolver.openOutputStream(uri)
                    // Quality 50 makes this path produce a smaller file than the full-quality path
                    // below.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
                    values.clear()
                    // Clearing the other values and setting IS_PENDING to 0 publishes the finished
                    // image to the gallery.
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                    activity.contentResolver.update(uri, values, null, null)
                    isSaveSuc = true
                } catch (e: Exception) {
                    // Removes the half-written row so no empty pending entry is left behind.
                    activity.contentResolver.delete(uri, null, null)
                    e.printStackTrace()
                } finally {
                    if (out != null) {
                        try {
                            out.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } else {
            // Versions before Q write a real file first and then register its path with the media
            // store.
            Log.e("SaveImage", "Build.VERSION.SDK_INT：" + Build.VERSION.SDK_INT)
            var filePath = ""
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                try {
                    // The folder is chosen by SDK level, each ending in an "images" subfolder. The
                    // file is named by the current time in milliseconds.
                    val rootPath =
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                            activity.getExternalFilesDir(null)?.absolutePath + "/images/"
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/images/"
                        } else {
                            Environment.getExternalStorageDirectory().toString() + "/images/"
                        }
                    Log.e("SaveImage", "rootPath：$rootPath")
                    val rootFile = File(rootPath)
                    Log.e("SaveImage", "rootFile-exeist：${rootFile.exists()}")
                    val file =
                        File("$rootPath${System.currentTimeMillis()}.jpg")
                    if (!rootFile.exists()) {
                        // Missing parent folders are created before createNewFile, which would
                        // otherwise throw.
                        rootFile.mkdirs()
                    }
                    Log.e("SaveImage", "rootFile-exeist111：${rootFile.exists()}")
                    Log.e("SaveImage", "filePic-exeist：${file.exists()}")
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    val fos = FileOutputStream(file)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.flush()
                    fos.close()
                    // filePath is only set after the compress and close succeed, so a failed write
                    // leaves it unset for the existence check below.
                    filePath = file.absolutePath
                } catch (e: Exception) {
                    Log.e("SaveImage", "出错了：e：${e.toString()}")
                }
            }

            Log.e("SaveImage", "saveImageToGallery---:$filePath")
            var imgSaveSuccess: Boolean = false
            val file = File(filePath)
            Log.e("SaveImage", "saveImageToGallery-exists---:${file.exists()}")
            // The media-store insert and scan run only for a file that actually exists on disk.
            if (!file.exists()) {
                Toast.makeText(activity, "图片不存在", Toast.LENGTH_LONG).show()
            } else {
                imgSaveSuccess = try {
                    val contentValues = ContentValues()
                    // Older versions register the image by its absolute path through the DATA
                    // column.
                    contentValues.put(MediaStore.Images.Media.DATA, file.absolutePath)
                    contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    activity.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )
                    true
                } catch (e: Exception) {
                    Log.e("SaveImage", "saveImageToGallery-e---:${e.toString()}")
                    e.printStackTrace()
                    false
                }
                if (imgSaveSuccess) {
                    Log.e("SaveImage", "exe--")
                    // Asks the media scanner to index the file so it appears in the gallery.
                    MediaScannerConnection.scanFile(
                        activity, arrayOf(file.absolutePath),
                        null, MediaScanBroadcaster(activity)
                    )
                }
            }
            isSaveSuc = imgSaveSuccess
        }
        if (isSaveSuc) {
            Toast.makeText(activity, "图片已保存至相册", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(activity, "图片保存失败", Toast.LENGTH_LONG).show()
        }
    }
    }

    /**
     * web端需要扫描返回值
     */
    fun scanResult(path: String, scanTypeFlag: Int) {
        // Called with scan results. The path is wrapped in single quotes and the flag is passed as
        // a bare number, so scanResult('p',2) receives a string and an int.
        getWebView().loadUrl("javascript:scanResult('$path',$scanTypeFlag)")
    }

    fun scanResultBase64(base64: String, scanTypeFlag: Int) {
        // Sends the whole base64 text inline in the URL.
        getWebView().loadUrl("javascript:scanResultBase64('$base64',$scanTypeFlag)")
    }

    fun scanResultBase64Flag(flag: String, scanTypeFlag: Int) {
        // Sends only a key. The page can then fetch the data through getLastBase64(flag).
        getWebView().loadUrl("javascript:scanResultBase64Flag('$flag',$scanTypeFlag)")
    }

    /**
     * 供web端调用扫描功能
     *
     * @param scanTypeFlag 扫描类型标志位
     */
    @JavascriptInterface
    fun toolScan(scanTypeFlag: Int) {
        // launch must run on the UI thread, and scanLauncher was registered at construction
        // because activity result launchers must be registered before the activity starts.
        getActivity().runOnUiThread {
            val intent = Intent(activity, LibScanActivity::class.java)
            // The same "scanType" key is read back from the result intent in scanLauncher.
            intent.putExtra("scanType", scanTypeFlag)
            scanLauncher.launch(intent, null)
        }
    }


    @JavascriptInterface
    fun savePhotoByImageUrl(url: String) {
        Log.e(TAG, "savePhotoByImageUrl -called:$url")
        // Glide downloads and decodes the image at its original size, since SimpleTarget asks for
        // no fixed size.
        Glide.with(activity)
            .asBitmap()
            .load(url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    Log.e(TAG, "图片下载完成：$bitmap," + Thread.currentThread().name)
                    // The save is posted to the UI thread through SaveBitmapRunnable with this
                    // interface and the loaded bitmap.
                    activity.runOnUiThread(SaveBitmapRunnable(this@ToolScanJsInterface, bitmap))
                }
            })
    }

    /**
     * Holds the last bitmap decoded by savePhoto. It is overwritten on each call, including with
     * null when decoding fails.
     */
    var bitmap: Bitmap? = null

    @JavascriptInterface
    fun savePhoto(arrayData: Array<out String>) {
        Log.e(TAG, "data is empty:" + (arrayData.size == 0))
        if (arrayData.isEmpty()) return
        val builder = StringBuilder()
        for (i in arrayData) {
            builder.append(i)
        }
        val imgBase64 = builder.toString()
        // substringAfter returns the whole string when there is no comma. So
        // "data:image/png;base64,AAAA" decodes "AAAA", and bare base64 is decoded as it is.
        val bitmapArray =
            Base64.decode(imgBase64.substringAfter(","), Base64.NO_WRAP)
        bitmap = BitmapFactory.decodeByteArray(
            bitmapArray,
            0,
            bitmapArray.size
        )
        // decodeByteArray returns null for bytes that are not a supported image, so nothing is
        // saved in that case.
        if (bitmap == null) {
            Toast.makeText(activity, "图片保存失败", Toast.LENGTH_LONG).show()
            return
        }
        activity.runOnUiThread {
            // Goes through the permission-checked handleSavePhoto rather than writing directly.
            handleSavePhoto(activity, bitmap!!)
        }
    }

    @JavascriptInterface
    fun saveGallery(imgBase64: String) {

        // Hex MD5 of the full base64 text gives the file name, so identical images get identical
        // names. Each of the 16 bytes becomes two hex digits (0x0a gives "0a"), making 32
        // characters.
        var md5 = ""
        try {
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            digest.update(imgBase64.toByteArray())
            val messageDigest: ByteArray = digest.digest()
            val hexString = StringBuilder()
            for (b in messageDigest) {
                hexString.append(String.format("%02x", b))
            }
            md5 = hexString.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The extension comes from the header before ";": "data:image/jpeg;base64,…" gives "jpeg",
        // other headers or no ";" give "png", and empty input keeps "jpg".
        var suffix = "jpg"
        if (!TextUtils.isEmpty(imgBase64)) {
            val index = imgBase64.indexOf(";")
            suffix = if (index >= 0) {
                val head: String = imgBase64.substring( 0, index)
                if (head.contains("jpeg")) {
                    "jpeg"
                } else if (head.contains("jpg")) {
                    "jpeg"
                } else {
                    "png"
                }
            } else {
                "png"
            }
        }
        val fileName = "$md5.$suffix"

        var rawBase64 = imgBase64
        // Strips the header only when a comma appears after position 0. For
        // "data:image/png;base64,QUJD" this leaves "QUJD".
        if (imgBase64.indexOf(",") > 0) {
            val head = imgBase64.substring( 0, imgBase64.indexOf(","))
            rawBase64 = imgBase64.substring(head.length + 1, imgBase64.length)
        }
        val decode = Base64.decode(rawBase64, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
        var saved = false
        // Undecodable input skips both save branches and reaches the failure toast with saved
        // false.
        if (bitmap != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val createTime: Long = System.currentTimeMillis()
                val values: ContentValues = ContentValues()
                val path = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    val externalFilesDir: File? =
                        activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    externalFilesDir!!.absolutePath
                } else {
                    // Saves under Pictures/H5Save through the media store's relative path.
                    Environment.DIRECTORY_PICTURES + File.separator + "H5Save"
                }
                values.put(MediaStore.Images.Media.RELATIVE_PATH, path)
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                // The MIME type is always PNG here because this branch always compresses as PNG,
                // whatever the suffix says.
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                values.put(MediaStore.Images.Media.DATE_ADDED, createTime / 1000)
                values.put(MediaStore.Images.Media.DATE_MODIFIED, createTime / 1000)
                // While pending, the row expires one day after creation. With createTime 5000 ms
                // this stores (5000 + 86400000) / 1000 = 86405 seconds, so an unfinished save is
                // not kept forever.
                values.put(MediaStore.Images.Media.DATE_EXPIRES, (createTime + DateUtils.DAY_IN_MILLIS) / 1000)
                values.put(MediaStore.Images.Media.IS_PENDING, 1)
                val resolver = activity.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                try {
                    val outputStream: OutputStream? = resolver.openOutputStream(uri!!)
                    // use closes the stream even if compress throws. The row is published only
                    // when compress returns true.
                    if (outputStream!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }) {
                        values.clear()
                        values.put(MediaStore.Images.Media.IS_PENDING, 0)
                        // Clearing DATE_EXPIRES together with IS_PENDING keeps the finished image
                        // from expiring.
                        values.putNull(MediaStore.MediaColumns.DATE_EXPIRES)
                        resolver.update(uri, values, null, null)
                        saved = true
                    }
                } catch (e: Exception) {
                    if (uri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // The two-argument delete(uri, Bundle) overload exists only from API 30
                        // (R), hence the extra version check.
                        resolver.delete(uri, null)
                    }
                }
            } else {
                val path = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // Older versions write into the app's own external Pictures folder, which
                    // mkdir creates if needed.
                    val externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
                    externalFilesDir.absolutePath
                } else {
                    String.format("%s%s%s", Environment.DIRECTORY_PICTURES, File.separator, "H5Save")
                }
                val filePath = File(path)
                if (!filePath.exists()) {
                    filePath.mkdir()
                }
                val imageFile = File(filePath, fileName)
                try {
                    val stream = FileOutputStream(imageFile)
                    // Unlike the Q+ branch, this branch picks the format from the data URL header:
                    // PNG for "png", JPEG otherwise.
                    bitmap.compress(if (suffix == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.flush()
                    stream.close()
                    val uri = Uri.fromFile(imageFile)
                    // Broadcasts the file URI so the media scanner picks up the new image.
                    activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                    saved = true
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        // Posted to the UI thread because saveGallery runs on the JavaScript bridge thread.
        activity.runOnUiThread {
            Toast.makeText(activity, if (saved) "保存成功" else "图片保存失败", Toast.LENGTH_LONG).show()
        }
    }

}
