/*
 * Handles camera-view events for ToolCameraFragment. Opening, closing and errors only produce
 * debug logs. A taken picture has its bytes written to cameraTemp.jpg in the activity's cache
 * directory, and PictureSavedCallback is notified when the write finishes. Every capture targets
 * that same file name.
 */
package app.camera.fragment

import android.util.Log
import android.widget.Toast
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraUtils
import com.otaliastudios.cameraview.PictureResult
import app.net.common.GlobalFlags
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter

/**
 * 相机回调处理类
 */
class CameraCallbacks(private val owner: ToolCameraFragment) : CameraListener() {

    override fun onCameraOpened(options: CameraOptions) {
        // Logs only when GlobalFlags.isDebug is set.
        if (GlobalFlags.isDebug) {
            Log.e(owner.logTag, "onCameraOpened")
        }
    }

    override fun onPictureTaken(result: PictureResult) {
        if (GlobalFlags.isDebug) {
            Log.e(owner.logTag, "onPictureTaken ${result.size}")
        }
        // Any exception thrown while building the file or starting the write is caught here. The
        // failure toast is skipped once the activity reports that it is finishing or destroyed.
        runCatching {
            val file = File(owner.requireActivity().cacheDir, "cameraTemp.jpg")
            val callback = PictureSavedCallback(owner)
            val data = result.data
            CameraUtils.writeToFile(data, file, callback)
        }.onFailure {
            if (owner.activity?.isFinishing != true && owner.activity?.isDestroyed != true) {
                val context = owner.requireContext()
                Toast.makeText(context, "图片加载失败", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCameraError(exception: CameraException) {
        if (GlobalFlags.isDebug) {
            // The stack trace is printed into a StringWriter through a PrintWriter, then flushed,
            // so that the whole trace goes into a single log message.
            Log.e(owner.logTag, "onCameraError ${StringWriter().also { sw -> PrintWriter(sw).apply { exception.printStackTrace(this); flush() } }.toString()}")
        }
    }

    override fun onCameraClosed() {
        if (GlobalFlags.isDebug) {
            Log.e(owner.logTag, "onCameraClosed")
        }
    }
}
