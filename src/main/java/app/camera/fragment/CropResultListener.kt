package app.camera.fragment

import android.widget.Toast
import java.io.File

class CropResultListener(private val owner: PhotoPickFragment) : u1434.u97b.u97b.u53e_2 {

    override fun onStart() {
    }

    override fun ॻ(bitmap: File) {
        // If the activity is null, the result is dropped; otherwise the task runs on the UI
        // thread.
        owner.activity?.runOnUiThread(FragmentLaunchTask(owner, bitmap))
    }

    override fun onError(throwable: Throwable) {
        // The toast is shown only while the activity is neither finishing nor destroyed.
        if (owner.activity?.isFinishing != true && owner.activity?.isDestroyed != true) {
            val context = owner.requireContext()
            Toast.makeText(context, "图片加载失败", Toast.LENGTH_LONG).show()
        }
    }
}
