// Stand-in for uCrop's OverlayView (uCrop is not served here): draws the crop frame over the
// image and, in freestyle mode, lets a finger drag the frame's corners.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class OverlayView extends View {

    public static final int FREESTYLE_CROP_MODE_DISABLE = 0;
    public static final int FREESTYLE_CROP_MODE_ENABLE = 1;

    private final RectF mCropViewRect = new RectF();
    private final Paint mCropFramePaint = new Paint();
    private final Paint mCropFrameCornersPaint = new Paint();
    private final Paint mGridPaint = new Paint();
    private final Paint mDimPaint = new Paint();
    private int mCropRectCornerTouchAreaLineLength;
    private int mFreestyleCropMode = FREESTYLE_CROP_MODE_DISABLE;
    private boolean mShowCropGrid = true;
    private int mCorner = -1;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mCropFramePaint.setStyle(Paint.Style.STROKE);
        mCropFramePaint.setColor(Color.WHITE);
        mCropFramePaint.setStrokeWidth(density);
        mCropFrameCornersPaint.setStyle(Paint.Style.STROKE);
        mCropFrameCornersPaint.setColor(Color.WHITE);
        mCropFrameCornersPaint.setStrokeWidth(3 * density);
        mGridPaint.setColor(0x80FFFFFF);
        mDimPaint.setColor(0x8C000000);
        mCropRectCornerTouchAreaLineLength = (int) (10 * density);
    }

    public RectF getCropViewRect() {
        return mCropViewRect;
    }

    /** Sets the frame, kept inside this view's padding. */
    public void setCropViewRect(RectF rect) {
        mCropViewRect.set(Math.max(rect.left, getPaddingLeft()), Math.max(rect.top, getPaddingTop()),
                Math.min(rect.right, getWidth() - getPaddingRight()), Math.min(rect.bottom, getHeight() - getPaddingBottom()));
        invalidate();
    }

    public void setFreestyleCropMode(int mode) {
        mFreestyleCropMode = mode;
    }

    public void setShowCropGrid(boolean show) {
        mShowCropGrid = show;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF r = mCropViewRect;
        if (r.isEmpty()) return;
        canvas.drawRect(0, 0, getWidth(), r.top, mDimPaint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), mDimPaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, mDimPaint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, mDimPaint);
        if (mShowCropGrid) {
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(r.left + r.width() * i / 3, r.top, r.left + r.width() * i / 3, r.bottom, mGridPaint);
                canvas.drawLine(r.left, r.top + r.height() * i / 3, r.right, r.top + r.height() * i / 3, mGridPaint);
            }
        }
        canvas.drawRect(r, mCropFramePaint);
        float l = mCropRectCornerTouchAreaLineLength;
        for (int i = 0; i < 4; i++) {
            float x = i % 2 == 0 ? r.left : r.right, y = i < 2 ? r.top : r.bottom;
            canvas.drawLine(x, y, i % 2 == 0 ? x + l : x - l, y, mCropFrameCornersPaint);
            canvas.drawLine(x, y, x, i < 2 ? y + l : y - l, mCropFrameCornersPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mFreestyleCropMode == FREESTYLE_CROP_MODE_DISABLE || mCropViewRect.isEmpty()) return false;
        float x = event.getX(), y = event.getY();
        RectF r = mCropViewRect;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mCorner = -1;
            for (int i = 0; i < 4; i++) {
                float cx = i % 2 == 0 ? r.left : r.right, cy = i < 2 ? r.top : r.bottom;
                // Only a corner within the 10dp line length is caught. uCrop uses a wider
                // threshold and, in freestyle mode, lets a touch inside the frame drag the whole
                // frame.
                if (Math.hypot(x - cx, y - cy) <= mCropRectCornerTouchAreaLineLength) mCorner = i;
            }
            return mCorner != -1;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && mCorner != -1) {
            RectF moved = new RectF(r);
            // A side may come within 1 px of its opposite here, where uCrop keeps the frame above
            // a minimum size.
            if (mCorner % 2 == 0) moved.left = Math.min(x, r.right - 1); else moved.right = Math.max(x, r.left + 1);
            if (mCorner < 2) moved.top = Math.min(y, r.bottom - 1); else moved.bottom = Math.max(y, r.top + 1);
            setCropViewRect(moved);
            return true;
        }
        // Lifting only forgets the corner; uCrop also reports the new frame to its overlay
        // listener at that point.
        mCorner = -1;
        return true;
    }
}
