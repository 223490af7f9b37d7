/*
 * Compresses a bitmap to full-quality JPEG and uploads the bytes to OSS on a GlobalScope
 * coroutine. The object is named after the current time in milliseconds. The callback handed to
 * asyncPutImage logs a path built from the region and that name, then stores it in the view
 * model's pathLiveData.
 */
package app.camera.upload

import android.graphics.Bitmap
import android.content.Context
import android.util.Log
import app.camera.oss.asyncPutImage
import app.camera.oss.OssConstants
import com.garrilix.custom.camera.viewmodel.ToolImageCropViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.File

fun uploadImageCoroutine(
    bitmap: Bitmap,
    context: Context,
    model: ToolImageCropViewModel
) {
    // Uploads started within the same millisecond get the same name, for example "123.jpg".
    val objectName = System.currentTimeMillis().toString() + ".jpg"
    val outStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)

    val onUploaded: (String) -> Unit = {

        val path = OssConstants.region + File.separatorChar + it
        Log.e(
            "FeedImageCropFragment",
            "上传成功:" + path + ",thread:" + Thread.currentThread().name
        )
        model.pathLiveData.setValue(path)
    }
    GlobalScope.launch {
        asyncPutImage(
            context,
            OssConstants.authUrl,
            objectName,
            outStream.toByteArray(), onUploaded
        )
    }
}
