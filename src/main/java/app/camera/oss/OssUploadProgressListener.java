package app.camera.oss;

import android.util.Log;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public final class OssUploadProgressListener implements OSSProgressCallback {
    /**
     * Stateless listener shared through INSTANCE.
     */
    public static final OssUploadProgressListener INSTANCE = new OssUploadProgressListener();

    @Override
    public final void onProgress(Object request,
                           long currentSize, long totalSize) {
        // The request must be a PutObjectRequest; any other type throws ClassCastException.
        PutObjectRequest putObjectRequest = (PutObjectRequest) request;
        // Progress is reported only through the log.
        Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
        long percent = 100 * currentSize / totalSize;
    }
}
