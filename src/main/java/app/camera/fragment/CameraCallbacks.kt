package app.camera.fragment

import android.os.Handler
import android.util.Log
import android.widget.Toast
import app.net.common.GlobalFlags
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter

/**
 * 相机回调处理类
 */
class CameraCallbacks(private val owner: PhotoPickFragment) : u91e.u470.u97b.u11d5_2() {

    override fun ߝ(options: u91e.u470.u97b.u91e_2) {
        // Logs only when GlobalFlags.enabled is set.
        if (GlobalFlags.enabled) {
            Log.e(owner.logTag, "onCameraOpened")
        }
    }

    override fun ञ(result: u91e.u470.u97b.u840_2) {
        if (GlobalFlags.enabled) {
            Log.e(owner.logTag, "onPictureTaken ${result.ॻ}")
        }
        runCatching {
            // Uses a fixed file name, so each capture overwrites the previous cameraTemp.jpg.
            val file = File(owner.requireActivity().cacheDir, "cameraTemp.jpg")
            val callback = PictureSavedCallback(owner)
            val data = result.ᇕ
            u91e.u470.u97b.u1969_2.ॻ
            // Handler() needs a looper on the current thread; without one it throws, and the
            // failure ends in the toast below.
            val handler = Handler()
            u91e.u470.u97b.u9df.u1969_2.ॻ(u91e.u470.u97b.u1672_2(data, file, handler, callback))
        }.onFailure {
            if (owner.activity?.isFinishing != true && owner.activity?.isDestroyed != true) {
                val context = owner.requireContext()
                Toast.makeText(context, "图片加载失败", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun ᇕ(exception: u91e.u470.u97b.u97b) {
        if (GlobalFlags.enabled) {
            // The full stack trace is rendered to a string so it goes out in one log call.
            Log.e(owner.logTag, "onCameraError ${StringWriter().also { sw -> PrintWriter(sw).apply { exception.printStackTrace(this); flush() } }.toString()}")
        }
    }

    override fun ॻ() {
        if (GlobalFlags.enabled) {
            Log.e(owner.logTag, "onCameraClosed")
        }
    }
}
