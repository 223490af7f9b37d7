/*
 * Two listeners share one bar and one progress listener. The update listener runs on every
 * animation frame, and the adapter runs once when the animation ends.
 */
package app.core.ui.widget.bar.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.garrilix.app.common.widget.bar.StripeProgressBar

/**
 * Moves the bar to each animated value and reports it.
 */
class StripeUpdateListener(
    val progressBar: StripeProgressBar,
    val listener: StripeProgressBar.OnProgressListener
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, e.g. ValueAnimator.ofInt, or this cast throws.
        val value = animation.animatedValue as Int
        progressBar.startValue = value
        listener.onProgress(value)
    }
}

/**
 * Reports the end of the bar's animation.
 */
class StripeAnimatorListener(
    val progressBar: StripeProgressBar,
    val listener: StripeProgressBar.OnProgressListener
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // onAnimationEnd also fires after cancel(), so onFinished is reported then as well.
        listener.onFinished()
    }
}
