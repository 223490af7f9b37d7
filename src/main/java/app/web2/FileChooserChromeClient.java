/*
 * Answers a web page's file input with a chooser. The chooser offers image pickers and, when a
 * camera app resolves and a photo file can be created, a camera capture that writes to a new JPEG
 * in the public Pictures directory. onShowFileChooser keeps the page's callback and the camera
 * file's "file:" path in public fields. It then starts the chooser for a result under
 * ToolWebActivity.FILE_CHOOSER_REQUEST. This class only ever answers a callback with null, when a
 * newer request replaces it; the result handler completes the request through these fields.
 */
package app.web2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.common.text.StringUtils;
import com.garrilix.toolweblib.ToolWebActivity;

public class FileChooserChromeClient extends WebChromeClient {

    /**
     * Holds the callback of the current chooser request; each new request replaces it.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Set only when a camera output file was created; the value is "file:" followed by the
     * absolute path.
     */
    public String cameraPhotoPath;

    public Activity activity;

    public FileChooserChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(
            WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {

        // 防止未关闭一直弹出
        if (this.filePathCallback != null) {
            // The earlier callback is answered with null, which WebView takes as a cancel, before
            // the new one replaces it.
            this.filePathCallback.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                cameraPhotoPath = StringUtils.newBuilder("file:").append(photoFile.getAbsolutePath()).toString();
                takePictureIntent.putExtra("PhotoPath", cameraPhotoPath);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            } else {
                // Without an output file, the camera option is dropped from the chooser.
                takePictureIntent = null;
            }
        }
        Intent contentSelectionIntent = new Intent(Intent.ACTION_PICK, null);
        contentSelectionIntent.setType("image/*");

        // Starts empty, so the chooser still gets a valid zero-length array of initial intents
        // when there is no camera option.
        Intent[] intentArray = new Intent[]{};
        if (takePictureIntent != null) {
            intentArray = new Intent[]{takePictureIntent};
        }

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "文件选择");
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        // The camera intent is listed alongside the apps that match the pick intent.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
        activity.startActivityForResult(chooserIntent, ToolWebActivity.FILE_CHOOSER_REQUEST);
        // Returning true tells WebView that this client has taken the request and that
        // filePathCallback will be answered later.
        return true;
    }

    public final File createImageFile() throws IOException {
        @SuppressLint("SimpleDateFormat")
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The prefix is "JPEG_", then the local time in the pattern yyyyMMdd_HHmmss, then an
        // underscore.
        String imageFileName = StringUtils.concat("JPEG_", timeStamp, "_");
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // createTempFile inserts a generated part between the prefix and ".jpg" and creates the
        // empty file, so two photos in the same second do not clash; it throws IOException if the
        // directory cannot be written.
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        return imageFile;
    }
}
