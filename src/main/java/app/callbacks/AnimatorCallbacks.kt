/*
 * Forwards animation start and end to two optional lambdas, passing the animator; a null lambda
 * makes that event a no-op.
 */
package app.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorCallbacks(
    private val endCallback: ((Animator) -> Unit)?,
    private val startCallback: ((Animator) -> Unit)?
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        endCallback?.invoke(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        startCallback?.invoke(animation)
    }
}
