/*
 * When a media scan completes, logs the scanned path and broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE
 * with the scanned URI through the stored context.
 */
package app.camera.oss;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public class MediaScanBroadcaster implements MediaScannerConnection.OnScanCompletedListener {

    public final Context context;

    public MediaScanBroadcaster(Context context) {
        this.context = context;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.e("kelan","onScanCompleted--:"+path);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // uri is the content URI that MediaScannerConnection reports for the file; it is null when
        // the scan failed, and the intent is then sent with no data.
        intent.setData(uri);
        context.sendBroadcast(intent);

    }

}
