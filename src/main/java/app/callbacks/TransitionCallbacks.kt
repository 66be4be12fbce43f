/*
 * Routes each of the five Transition lifecycle events to its own optional lambda, passing the
 * transition through; a null lambda makes that event a no-op.
 */
package app.callbacks

import androidx.transition.Transition

/**
 * Positional arguments run start, resume, end, pause, cancel, which differs from the order of the
 * overrides below, so callers must match it exactly.
 */
class TransitionCallbacks(
    private val startCallback: ((Transition) -> Unit)?,
    private val resumeCallback: ((Transition) -> Unit)?,
    private val endCallback: ((Transition) -> Unit)?,
    private val pauseCallback: ((Transition) -> Unit)?,
    private val cancelCallback: ((Transition) -> Unit)?,
) : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
        endCallback?.invoke(transition)
    }

    override fun onTransitionResume(transition: Transition) {
        resumeCallback?.invoke(transition)
    }

    override fun onTransitionPause(transition: Transition) {
        pauseCallback?.invoke(transition)
    }

    override fun onTransitionCancel(transition: Transition) {
        cancelCallback?.invoke(transition)
    }

    override fun onTransitionStart(transition: Transition) {
        startCallback?.invoke(transition)
    }
}
