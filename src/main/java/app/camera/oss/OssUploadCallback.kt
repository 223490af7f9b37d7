/*
 * Completion handler for an OSS put request. On success it logs the elapsed time and passes the
 * request's object key to `resultAction`. On failure it logs the error and passes an empty string,
 * which is how callers tell the two outcomes apart.
 */
package app.camera.oss

import android.util.Log
import app.net.common.GlobalFlags
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

class OssUploadCallback(
    private val startTimeMillis: Long,
    private val resultAction: (String) -> Unit
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
        if (GlobalFlags.isDebug) {
            Log.d("PutObject", "UploadSuccess")

            Log.d("ETag", result.eTag)
            Log.d("RequestId", result.requestId)
        }

        val end = System.currentTimeMillis()
        // Converts milliseconds to seconds; for example, 2500 ms gives 2.5.
        val duration = (end - startTimeMillis) / 1000f
        OSSLog.logDebug("upload cost: $duration")

        resultAction(request.objectKey)
    }

    override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
        // Client exceptions print their stack trace even outside debug, while service error
        // details are logged only in debug.
        clientException?.apply {
            printStackTrace()
        }
        serviceException?.apply {
            if (GlobalFlags.isDebug) {
                Log.e("ErrorCode", errorCode)
                Log.e("RequestId", requestId)
                Log.e("HostId", hostId)
                Log.e("RawMessage", rawMessage)
            }
        }
        resultAction("")
    }
}
