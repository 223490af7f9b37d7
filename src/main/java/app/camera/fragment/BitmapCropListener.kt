/*
 * Handles the result of a uCrop crop. On success it decodes the cropped file at the result URI's
 * path into a bitmap and uploads it on an IO coroutine in the view model's scope. A bitmap that
 * fails to decode, or a crop failure, shows a long toast instead.
 */
package app.camera.fragment

import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.camera.upload.uploadImageCoroutine
import com.yalantis.ucrop.callback.BitmapCropCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 位图裁剪回调监听器
 */
class BitmapCropListener(private val fragment: ImageCropFragment) : BitmapCropCallback {

    override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
        Log.e(fragment.logTag,"resultUri.path:${resultUri.path}")
        // decodeFile yields null when the file cannot be decoded, and the early return below turns
        // that into the failure toast.
        val bitmap = BitmapFactory.decodeFile(resultUri.path)
        if(bitmap==null){
            Toast.makeText(fragment.requireContext(), "裁剪失败", Toast.LENGTH_LONG).show()
            return
        }
        val mViewModel = fragment.mViewModel
        // The context is read here on the calling thread, before the launch, because the upload
        // coroutine runs on Dispatchers.IO.
        val context = fragment.requireContext()
        mViewModel.viewModelScope.launch(Dispatchers.IO) { uploadImageCoroutine(bitmap, context, mViewModel) }
    }

    override fun onCropFailure(t: Throwable) {
        Toast.makeText(fragment.requireContext(), "裁剪失败", Toast.LENGTH_LONG).show()
    }

}
