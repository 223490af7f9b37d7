package app.camera.fragment

import android.graphics.Paint
import app.camera.oss.DisplayUtils

private val ImageCropFragment.overlayView2 get() = getOverlayView2()

class CropFrameStyler(private val cropView: ImageCropFragment) : Runnable{

    override fun run() {
        val defaultValue = ImageCropFragment.DEFAULT_VALUE
        // 通过反射加粗裁剪框四角，并放大四角的触摸区域
        runCatching {
            val cropFrameCornersPaintField =
                cropView.overlayView2.javaClass.getDeclaredField("mCropFrameCornersPaint")
            cropFrameCornersPaintField.isAccessible = true
            val mCropFrameCornersPaint =
                cropFrameCornersPaintField[cropView.overlayView2] as Paint
            // Corner lines become 5 dp thick.
            mCropFrameCornersPaint.strokeWidth = DisplayUtils.dpToPx(cropView.context,5.0f).toFloat()

            val cornerTouchAreaLineLengthField =
                cropView.overlayView2.javaClass.getDeclaredField("mCropRectCornerTouchAreaLineLength")
            cornerTouchAreaLineLengthField.isAccessible = true
            // The corner touch area grows to 30 dp.
            cornerTouchAreaLineLengthField[cropView.overlayView2] = DisplayUtils.dpToPx(cropView.context,30 * 1.0f)
        }
    }

}
