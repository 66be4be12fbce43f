/*
 * Forwards confirmed single taps and double taps to optional lambdas, returning the lambda's
 * result, or false when the lambda is null so the event counts as unhandled.
 */
package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent

class TapGestureListener(
    private val singleTapListener: ((MotionEvent) -> Boolean)?,
    private val doubleTapListener: ((MotionEvent) -> Boolean)?
) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(event: MotionEvent): Boolean = doubleTapListener?.invoke(event) ?: false

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean =
        singleTapListener?.invoke(event) ?: false
}
