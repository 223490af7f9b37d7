/*
 * A shared, stateless progress callback for OSS PutObject uploads. It only logs bytes sent against
 * the total at debug level under the "PutObject" tag, and it never cancels or changes the upload.
 */
package app.camera.oss;

import android.util.Log;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public final class OssUploadProgressListener implements OSSProgressCallback<PutObjectRequest> {
    public static final OssUploadProgressListener INSTANCE = new OssUploadProgressListener();

    @Override
    public final void onProgress(PutObjectRequest request,
                           long currentSize, long totalSize) {
        Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
    }
}
