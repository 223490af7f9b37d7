/*
 * Runs a camera page that, shortly after its view is set up, opens a single-image gallery picker
 * and sends the chosen picture on to compression and cropping. initView binds a ClickProxy, ties
 * the CameraView to this fragment's lifecycle and posts the gallery open 500 ms later;
 * onDestroyView cancels that post. The picker callback works out the picture's file from its cut,
 * compressed or original paths, with different rules from Android Q on. It then calls
 * compressPhoto, which writes a compressed copy into the cache directory and hands the outcome to
 * CropResultListener. The companion also holds AspectJ join points for the permission-guarded
 * methods.
 */
package app.camera.fragment

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.camera.R
import app.net.common.GlobalFlags
import app.permission.RequirePermissions
import app.tool.binding.CameraPageBinding
import app.util.StatusBarUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class ToolCameraFragment : BaseVmDbFragment<BaseViewModel, CameraPageBinding>(){

    companion object {
        /**
         * The factory tags every static part it makes with this source file name and this class.
         */
        private val factory = Factory("ToolCameraFragment.kt", ToolCameraFragment::class.java)

        /** Join points of the permission-guarded methods, and their annotations once looked up. */
        @JvmField
        val clickStaticPart: JoinPoint.StaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
            factory.makeMethodSig("11", "_internalCallbackOnClick", "app.tool.binding.CameraPageBindingImpl", "int:android.view.View", "sourceId:view", "", "void"), 0)
        /**
         * pickPhotoStaticPart and openCameraJoinPoint describe selectPhoto and openCamera of this
         * class, each taking one Context named context and returning void.
         */
        @JvmField
        val pickPhotoStaticPart: JoinPoint.StaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
            factory.makeMethodSig("2", "selectPhoto", "app.camera.fragment.ToolCameraFragment", "android.content.Context", "context", "", "void"), 0)
        @JvmField
        val openCameraJoinPoint: JoinPoint.StaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
            factory.makeMethodSig("2", "openCamera", "app.camera.fragment.ToolCameraFragment", "android.content.Context", "context", "", "void"), 0)
        @JvmField
        var pickPhotoAnnotation: Annotation? = null
        @JvmField
        var openCameraAnnotation: Annotation? = null

        /**
         * 压缩图片，成功后跳转到裁剪页面
         */
        @JvmStatic
        fun compressPhoto(toolCameraFragment: ToolCameraFragment, imagePath: File) {
            // Luban leaves files under 100 KB uncompressed and reports the original file instead.
            // Larger files are written into the activity's cache directory under the source file's
            // own name, because the rename listener returns File(filePath).name. Success or
            // failure goes to CropResultListener, which receives the result file.
            Luban.with(toolCameraFragment.mActivity)
                .load(imagePath)
                .ignoreBy(100)
                .setTargetDir(toolCameraFragment.requireActivity().cacheDir.absolutePath)
                .setRenameListener { filePath -> File(filePath).name }
                .setCompressListener(CropResultListener(toolCameraFragment))
                .launch()
        }
    }

    /** Whether the torch is on; the torch button flips it. */
    @JvmField
    var lightOn = false
    @JvmField
    var logTag = "ToolCameraFragment"
    /**
     * Handler() binds to the Looper of the thread that constructs the fragment, so the delayed
     * gallery open runs on that thread.
     */
    val handler = Handler()
    override fun initView(savedInstanceState: Bundle?) {

        // Binding expressions reach the fragment through this proxy's getThis.
        mDatabind.click = ClickProxy()

        StatusBarUtil.setLightMode(activity, true)
        // With a lifecycle owner set, CameraView follows this fragment's lifecycle instead of
        // needing manual open and close calls for each state.
        mDatabind.cameraView.setLifecycleOwner(this)
        mDatabind.cameraView.addCameraListener(CameraCallbacks(this))

        val runnable = Runnable {
            selectPhoto(requireContext())
        }
        // The gallery opens by itself 500 ms after the view is built; the removal in onDestroyView
        // keeps a closed page from still opening it.
        handler.postDelayed(runnable, 500)
    }

    override fun onDestroyView() {
        // A page closed within the 500 ms no longer opens the gallery.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }


    /**
     * These base-class hooks are left empty, so the page registers no observers and shows no
     * loading UI.
     */
    override fun createObserver() {

    }

    override fun dismissLoading() {

    }

    /**
     * 懒加载
     */
    override fun lazyLoadData() {

    }

    override fun showLoading(message: String) {

    }

    /**
     * Inner class, so it holds a reference to the fragment that created it.
     */
    inner class ClickProxy {
        fun getThis() = this@ToolCameraFragment
    }

    /**
     * 点击选择一张图片
     */
    @RequirePermissions(permissions = [android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE])
    private fun selectPhoto(context: Context) {

        // Only one image can be picked, with no camera tile, GIFs allowed and further items masked
        // once one is chosen. isEmptyResultReturn(true) means onResult can be called with an empty
        // list, which the callback checks for.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngineImpl())
            .setMaxSelectNum(1)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(ImageFileCompressEngineImpl())
            .isDisplayCamera(false)
            .isGif(true)
            .isMaxSelectEnabledMask(true)
            .isEmptyResultReturn(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                // Guards run in order: null result, finishing activity, destroyed activity, empty
                // list, then a null first item. Any of them ends the callback silently. Only
                // result[0] is used.
                override fun onResult(result: ArrayList<LocalMedia>?) {

                    val msg = "PictureSelector onResult $result"
                    if (GlobalFlags.isDebug) Log.e(logTag, msg)
                    if(result==null)return
                    if(activity?.isFinishing == true)return
                    if(activity?.isDestroyed == true)return

                    if (result.isEmpty()) {
                        return
                    }
                    val media = result[0] ?: return
                    // A picked item whose mime type is not an image shows a toast and goes no
                    // further.
                    if (PictureMimeType.isHasImage(media.mimeType)) {
                        // The IO coroutine only logs the three paths. The file choice and
                        // compressPhoto run back on the UI thread, and nothing runs if the
                        // fragment has no activity by then.
                        lifecycleScope.launch(Dispatchers.IO) {
                            Log.e(logTag, "select-availablePath:${media.availablePath}")
                            Log.e(logTag, "select-path:${media.path}")
                            Log.e(logTag, "select-compressPath:${media.compressPath}")
                            activity?.runOnUiThread(object : Runnable {
                                override fun run() {
                                    // Example on Q and above: cut and not compressed uses
                                    // availablePath; cut and compressed uses compressPath; uncut
                                    // but compressed uses compressPath. Uncut and uncompressed
                                    // uses path if availablePath is empty, realPath if it is a
                                    // content Uri, otherwise availablePath.
                                    var photoFile: File?
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        if (media.isCut && !media.isCompressed) {
                                            // 裁剪过
                                            if (GlobalFlags.isDebug) Log.e(
                                                logTag,
                                                "select-isCompressed:${media.isCompressed}"
                                            )
                                            // Uri.parse(...).toString() gives back the same
                                            // string, so availablePath is used as a plain file
                                            // path.
                                            photoFile = File(Uri.parse(media.availablePath).toString())
                                            if (GlobalFlags.isDebug) Log.e(
                                                logTag,
                                                "select-photoFile11:${photoFile}"
                                            )

                                        } else if (media.isCut && media.isCompressed) {
                                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                            photoFile = File(media.compressPath)
                                            if (GlobalFlags.isDebug) Log.e(
                                                logTag,
                                                "select-photoFile2:${photoFile}"
                                            )
                                        } else {

                                            if (media.isCompressed) {
                                                photoFile = File(media.compressPath)
                                                if (GlobalFlags.isDebug) Log.e(
                                                    logTag,
                                                    "select-photoFile3:${photoFile}"
                                                )

                                            } else {

                                                photoFile = if (media.availablePath.isNullOrEmpty()) {
                                                    File(media.path)
                                                } else if (PictureMimeType.isContent(media.availablePath)) {
                                                    // A content Uri names no file: the media's own file path does.
                                                    File(media.realPath)
                                                } else {
                                                    File(Uri.parse(media.availablePath).toString())
                                                }

                                                if (GlobalFlags.isDebug) Log.e(
                                                    logTag,
                                                    "select-photoFile4:${photoFile}"
                                                )
                                            }
                                        }
                                    } else {
                                        // Below Q the file is cutPath when cut only, compressPath
                                        // when compressed, otherwise path.
                                        if (media.isCut && !media.isCompressed) {
                                            // 裁剪过
                                            photoFile = File(media.cutPath)
                                            if (GlobalFlags.isDebug) Log.e(
                                                logTag,
                                                "select-photoFile5:${photoFile}"
                                            )
                                        } else if (media.isCut && media.isCompressed) {
                                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                            photoFile = File(media.compressPath)
                                            if (GlobalFlags.isDebug) Log.e(
                                                logTag,
                                                "select-photoFile6:${photoFile}"
                                            )
                                        } else {
                                            // 原图
                                            photoFile = if (media.isCompressed) {
                                                File(media.compressPath)
                                            } else {
                                                File(media.path)
                                            }
                                            if (GlobalFlags.isDebug) Log.e(
                                                logTag,
                                                "select-photoFile7:${photoFile}"
                                            )
                                        }
                                    }
                                    if(photoFile == null)return
                                    // A chosen path with no file on disk ends the flow with no
                                    // message to the user.
                                    if (!photoFile.exists()) {
                                        return
                                    }

                                    if (GlobalFlags.isDebug) Log.i(
                                        logTag,
                                        "isCompressed:${media.isCompressed}，cutPath:${media.cutPath}"
                                    )
                                    if (GlobalFlags.isDebug) Log.e(
                                        logTag,
                                        "photoFile path:${photoFile.path}\n" +
                                                "photoFile absolutePath:${photoFile.absolutePath}\n " +
                                                "photoFile length:${photoFile.length()}("
                                    )

                                    // 压缩图片，然后打开裁剪页面
                                    compressPhoto(
                                        this@ToolCameraFragment,
                                        photoFile,
                                    )
                                }
                            })
                        }
                    }else{
                        Toast.makeText(requireContext(), "图片识别错误", Toast.LENGTH_LONG)
                            .show()
                    }

                }

                // Cancelling the picker leaves the page on the camera view with nothing else done.
                override fun onCancel() {

                }
            })


    }

    /**
     * 点击拍照
     */
    @RequirePermissions(permissions = [android.Manifest.permission.CAMERA])
    private  fun openCamera(context: Context) {
        // Needs the CAMERA permission per its annotation; it opens the camera view directly, in
        // addition to the lifecycle-driven opening set up in initView.
        mDatabind.cameraView.open()
    }


}
