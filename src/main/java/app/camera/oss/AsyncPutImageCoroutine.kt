/*
 * Uploads a byte array to an OSS bucket under a given object key and hands the outcome to `action`
 * on the main dispatcher: the object key on success, or an empty string when no client is
 * obtained, the key or data is empty, no task is returned or the upload fails. `OssUtils.obtain`
 * supplies the client, and `OssUploadCallback` reports the SDK's completion through the
 * main-thread wrapper.
 */
package app.camera.oss

import android.content.Context
import android.util.Log
import app.net.common.GlobalFlags
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun asyncPutImage(
    context: Context,
    ossAuthUrl: String,
    obj: String,
    data: ByteArray,
    action: (String) -> Unit,
) {
    val oss = OssUtils.obtain(context, ossAuthUrl)
    if (oss != null) {
        // The SDK callback thread is not the main thread, so each result is relaunched on Main;
        // `GlobalScope` keeps that launch independent of the caller's coroutine.
        val callBackResult: (String) -> Unit = {
            GlobalScope.launch(Dispatchers.Main) {
                action(it)
            }
        }
        // Passed to `OssUploadCallback`, which logs the elapsed upload time.
        val start: Long = System.currentTimeMillis()
        OSSLog.logDebug("upload start")
        if (obj.isEmpty()) {
            if (GlobalFlags.isDebug) {
                Log.w("AsyncPutImage", "ObjectNull")
            }
            callBackResult("")
        } else {
            if (data.isEmpty()) {
                if (GlobalFlags.isDebug) {
                    Log.w("AsyncPutImage", "data is empty")
                }
                callBackResult("")
            } else {
                //构造上传请求。
                OSSLog.logDebug("create PutObjectRequest ")
                val put = PutObjectRequest(OssUtils.bucket, obj, data)
                // Asks the SDK to verify the upload with a CRC64 checksum.
                put.crC64 = OSSRequest.CRC64Config.YES
                put.progressCallback = OssUploadProgressListener.INSTANCE

                OSSLog.logDebug(" asyncPutObject ")
                val task: OSSAsyncTask<*>? = oss.asyncPutObject(
                    put,
                    OssUploadCallback(start, callBackResult)
                )
                // A null task means no upload was started, so failure is reported with an empty
                // key.
                if (task == null) {
                    callBackResult("")
                }
            }
        }
    } else {
        withContext(Dispatchers.Main) {
            action("")
        }
    }
}
