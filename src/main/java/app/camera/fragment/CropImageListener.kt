/*
 * Listens to image transforms on the crop view. Rotation, scale and load completion are ignored,
 * and a load failure posts a long toast from the fragment's lifecycle scope.
 */
package app.camera.fragment

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.yalantis.ucrop.view.TransformImageView
import kotlinx.coroutines.launch

/**
 * 裁剪图片加载回调监听器
 */
class CropImageListener(private val fragment: ImageCropFragment) : TransformImageView.TransformImageListener {

    override fun onRotate(currentAngle: Float) {
    }

    override fun onScale(currentScale: Float) {
    }

    override fun onLoadComplete() {
    }

    override fun onLoadFailure(e: Exception) {
        fragment.lifecycleScope.launch {
            // runCatching absorbs the exception that requireContext() throws if the fragment has
            // been detached by the time the coroutine runs.
            runCatching {
                val context = fragment.requireContext()
                Toast.makeText(context, "图片加载失败", Toast.LENGTH_LONG).show()
            }
        }
    }

}
