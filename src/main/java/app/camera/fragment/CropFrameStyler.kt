/*
 * Sets a thicker stroke on the crop frame's corners and a larger corner touch area on the
 * fragment's overlay view. It does this by reflection each time it runs: a 5 dp stroke width on
 * the corner Paint, and a 30 dp touch-area line length.
 */
package app.camera.fragment

import android.graphics.Paint
import app.camera.oss.DisplayUtils

class CropFrameStyler(private val fragment: ImageCropFragment) : Runnable{

    override fun run() {
        // 通过反射加粗裁剪框四角，并放大四角的触摸区域
        runCatching {
            val cropFrameCornersPaintField =
                fragment.getOverlayView().javaClass.getDeclaredField("mCropFrameCornersPaint")
            // getDeclaredField searches only the overlay's own runtime class. If either field is
            // not found there, runCatching swallows the exception, and no later step runs, so a
            // failure on the first field leaves both settings unchanged.
            cropFrameCornersPaintField.isAccessible = true
            val mCropFrameCornersPaint =
                cropFrameCornersPaintField[fragment.getOverlayView()] as Paint
            mCropFrameCornersPaint.strokeWidth = DisplayUtils.dpToPx(fragment.context,5.0f).toFloat()

            val cornerTouchAreaLineLengthField =
                fragment.getOverlayView().javaClass.getDeclaredField("mCropRectCornerTouchAreaLineLength")
            cornerTouchAreaLineLengthField.isAccessible = true
            cornerTouchAreaLineLengthField[fragment.getOverlayView()] = DisplayUtils.dpToPx(fragment.context,30f)
        }
    }

}
