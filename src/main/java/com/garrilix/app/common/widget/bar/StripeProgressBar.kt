/*
 * Draws progress as two stretched drawables. The background fills the view, and the front fills
 * from the left a width in proportion to startValue over endValue. Setting startValue or either
 * drawable redraws at once.
 */
package com.garrilix.app.common.widget.bar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * A progress bar of two drawables: the background across the whole width, the front drawable
 * across the part done ([startValue] of [endValue]). [animator] is the animation that moves it.
 */
class StripeProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnProgressListener {
        fun onProgress(progress: Int)
        /**
         * Has an empty default, so implementers may override only onProgress.
         */
        fun onFinished() {}
    }

    var animator: ValueAnimator? = null

    /** The value shown now, where a following animation starts. */
    var startValue = 0
        set(value) {
            field = value
            invalidate()
        }

    var endValue = 100

    private var backgroundDrawable: Drawable? = null
    private var frontgroundDrawable: Drawable? = null

    fun setProgressBackgroundDrawable(drawable: Drawable?) {
        backgroundDrawable = drawable
        invalidate()
    }

    fun setProgressFrontgroundDrawable(drawable: Drawable?) {
        frontgroundDrawable = drawable
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        backgroundDrawable?.run {
            setBounds(0, 0, width, height)
            draw(canvas)
        }
        frontgroundDrawable?.run {
            // startValue is clamped to 0..endValue first: with width 300 and endValue 100,
            // startValue 40 draws 120 px, 150 draws the full 300 and -5 draws 0.
            setBounds(0, 0, width * startValue.coerceIn(0, endValue) / endValue, height)
            draw(canvas)
        }
    }
}
