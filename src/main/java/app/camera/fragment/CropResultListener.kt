/*
 * Handles a compression result. The compressed file goes to FragmentLaunchTask on the UI thread,
 * and an error shows a toast unless the activity is finishing or destroyed.
 */
package app.camera.fragment

import android.widget.Toast
import java.io.File
import top.zibin.luban.OnCompressListener

class CropResultListener(private val owner: ToolCameraFragment) : OnCompressListener {

    override fun onStart() {
    }

    override fun onSuccess(index: Int, file: File) {
        // When the fragment has no activity, the null-checked call skips the task.
        owner.activity?.runOnUiThread(FragmentLaunchTask(owner, file))
    }

    override fun onError(index: Int, throwable: Throwable) {
        if (owner.activity?.isFinishing != true && owner.activity?.isDestroyed != true) {
            val context = owner.requireContext()
            Toast.makeText(context, "图片加载失败", Toast.LENGTH_LONG).show()
        }
    }
}
