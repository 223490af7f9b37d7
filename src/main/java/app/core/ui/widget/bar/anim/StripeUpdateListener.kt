package app.core.ui.widget.bar.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.garrilix.app.common.widget.bar.StripeProgressBar

/**
 * Moves the bar to each animated value and reports it.
 */
open class StripeUpdateListener(
    val progressBar: StripeProgressBar,
    val listener: StripeProgressBar.OnProgressListener
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        progressBar.startValue = value
        listener.onProgress(value)
    }
}

/** The update listener of the splash's first animation. */
class StripeStartUpdateListener(
    progressBar: StripeProgressBar,
    listener: StripeProgressBar.OnProgressListener
) : StripeUpdateListener(progressBar, listener)

/**
 * Reports the end of the bar's animation.
 */
open class StripeAnimatorListener(
    val progressBar: StripeProgressBar,
    val listener: StripeProgressBar.OnProgressListener
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        listener.onFinished()
    }
}

/** The animator listener of the splash's first animation. */
class StripeStartAnimatorListener(
    progressBar: StripeProgressBar,
    listener: StripeProgressBar.OnProgressListener
) : StripeAnimatorListener(progressBar, listener)
