// Stand-in for uCrop's GestureCropImageView (uCrop is not served here): no gestures; crops the
// part of the image under the overlay's frame and writes it to the output Uri's file.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.FileOutputStream;
import java.io.OutputStream;

public class GestureCropImageView extends TransformImageView {

    private boolean mScaleEnabled = true;
    private boolean mRotateEnabled = true;
    private float mTargetAspectRatio;
    OverlayView overlay;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        mScaleEnabled = scaleEnabled;
    }

    public boolean isRotateEnabled() {
        return mRotateEnabled;
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        mRotateEnabled = rotateEnabled;
    }

    public float getTargetAspectRatio() {
        return mTargetAspectRatio;
    }

    /** 0 keeps the image's own ratio (the only one this stand-in's frame starts with). */
    public void setTargetAspectRatio(float targetAspectRatio) {
        // Only stored here: 0 stays 0 and the frame is not reshaped, while uCrop turns 0 into the
        // image's own ratio and tells its crop-bounds listener.
        mTargetAspectRatio = targetAspectRatio;
    }

    /** The image always fits inside the view here, so there is nothing to wrap. */
    public void setImageToWrapCropBounds(boolean animate) {
    }

    /** Puts the overlay's frame around the shown image. */
    void frameImage() {
        if (mBitmap != null) overlay.setCropViewRect(imageRect());
    }

    /**
     * Runs on the calling thread and calls back before returning, while uCrop crops in a
     * background task and calls back later.
     */
    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        try {
            if (mBitmap == null) throw new IllegalStateException("no image loaded");
            RectF rect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            if (overlay != null && !overlay.getCropViewRect().isEmpty()) {
                rect.set(overlay.getCropViewRect());
                Matrix inverse = new Matrix();
                getImageMatrix().invert(inverse);
                inverse.mapRect(rect);
            }
            int left = Math.max(0, Math.round(rect.left));
            int top = Math.max(0, Math.round(rect.top));
            int width = Math.min(mBitmap.getWidth(), Math.round(rect.right)) - left;
            int height = Math.min(mBitmap.getHeight(), Math.round(rect.bottom)) - top;
            Bitmap cropped = Bitmap.createBitmap(mBitmap, left, top, width, height);
            try (OutputStream out = new FileOutputStream(mOutputUri.getPath())) {
                cropped.compress(format, quality, out);
            }
            callback.onBitmapCropped(mOutputUri, left, top, width, height);
        } catch (Exception e) {
            callback.onCropFailure(e);
        }
    }
}
