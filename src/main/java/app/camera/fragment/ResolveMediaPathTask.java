/*
 * Turns a picked LocalMedia into a file path and passes it to ToolCameraFragment.compressPhoto. A
 * content URI is resolved by querying the activity's ContentResolver for the DATA column of the
 * first row. Any other available path is used as it is. If no path results, run returns without
 * compressing anything.
 */
package app.camera.fragment;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

public final class ResolveMediaPathTask implements Runnable {
    public final LocalMedia media;
    public final ToolCameraFragment host;

    @Override
    public final void run() {
        String path;
        if (PictureMimeType.isContent(media.getAvailablePath())) {
            // Resolve the file path behind a content:// URI
            Uri uri = Uri.parse(media.getAvailablePath());
            Context mActivity = host.getMActivity();
            // Starts as null, so every branch that finds nothing falls through to the early return
            // below.
            path = null;
            // A parsed URI whose scheme is not exactly "content" leaves path null.
            if ("content".equals(uri.getScheme())) {
                Cursor cursor = mActivity.getContentResolver().query(uri, new String[]{MediaStore.Files.FileColumns.DATA},
                        null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        // A missing DATA column throws IllegalArgumentException out of run.
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                        if (columnIndex > -1) {
                            // getString returns null when the row's DATA value is null, and that
                            // case also ends at the early return.
                            path = cursor.getString(columnIndex);
                        }
                    }
                    // The cursor is closed whether or not a row was found.
                    cursor.close();
                }
            }
        } else {
            // A path that is not a content URI, such as a plain file path, is used unchanged.
            path = media.getAvailablePath();
        }
        if (path == null) {
            // The Uri named no file (no row, or no cursor): there is nothing to compress.
            return;
        }
        ToolCameraFragment.compressPhoto(host, new File(path));
    }

    public ResolveMediaPathTask(LocalMedia media, ToolCameraFragment host) {
        this.media = media;
        this.host = host;
    }
}
