/*
 * Only the first picked entry is used, and a null or empty list is ignored.
 */
package app.camera.fragment

import android.widget.Toast
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * The system gallery's pick: an image goes on to compression (its path is resolved off the main
 * thread), anything else is refused with a toast.
 */
class PhotoPickResultCallback(private val owner: ToolCameraFragment) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        val media = result?.firstOrNull() ?: return
        if (PictureMimeType.isHasImage(media.mimeType)) {
            // A new thread is started for every image picked.
            Thread(ResolveMediaPathTask(media, owner)).start()
        } else {
            Toast.makeText(owner.requireContext(), "图片识别错误", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Cancelling the picker leaves the camera page as it was.
     */
    override fun onCancel() {
    }
}
