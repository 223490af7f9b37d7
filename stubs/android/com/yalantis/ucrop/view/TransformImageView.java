// Stand-in for uCrop's TransformImageView (uCrop is not served here): loads the image from a file
// Uri, scaled down to the largest side allowed, and shows it fitted to the view.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.FileNotFoundException;

public class TransformImageView extends AppCompatImageView {

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    protected Bitmap mBitmap;
    protected Uri mOutputUri;
    protected TransformImageListener mTransformImageListener;
    private int mMaxBitmapSize = 0;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        mTransformImageListener = listener;
    }

    public void setMaxBitmapSize(int maxBitmapSize) {
        mMaxBitmapSize = maxBitmapSize;
    }

    /**
     * Decodes on the calling thread from the Uri's path, so only file Uris load. uCrop loads in a
     * background task and also reads content Uris.
     */
    public void setImageUri(Uri imageUri, Uri outputUri) throws Exception {
        mOutputUri = outputUri;
        String path = imageUri.getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // 4096 is a fixed default here; uCrop works out its default from the device.
        int max = mMaxBitmapSize > 0 ? mMaxBitmapSize : 4096;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > max) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            Exception e = new FileNotFoundException("cannot decode " + imageUri);
            if (mTransformImageListener != null) mTransformImageListener.onLoadFailure(e);
            return;
        }
        mBitmap = bitmap;
        setImageBitmap(bitmap);
        if (mTransformImageListener != null) mTransformImageListener.onLoadComplete();
    }

    /** Where the image shows in this view, in view coordinates. */
    protected RectF imageRect() {
        RectF rect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        getImageMatrix().mapRect(rect);
        return rect;
    }
}
