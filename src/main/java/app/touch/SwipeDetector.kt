/*
 * Holds a swipe listener, the system touch slop in pixels, and drag start coordinates with a
 * dragging flag.
 */
package app.touch

import android.content.Context
import android.view.ViewConfiguration

class SwipeDetector(context: Context, private val listener: (SwipeEvent) -> Unit) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var startY = 0f
    private var startX = 0f
    private var dragging = false

}
