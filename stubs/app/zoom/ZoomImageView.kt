// Stands in for PhotoView (the zoomable image view of the image viewer library): pinch to zoom (1x to 3x), drag to pan
// while zoomed, and a drag listener told of every drag.
package app.zoom

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class ZoomImageView(context: Context, defStyle: Int) : AppCompatImageView(context, null, defStyle) {

    private var dragListener: ViewDragListener? = null
    private var allowParentInterceptOnEdge = true
    private var zoom = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // This zooms by scaling the whole view; PhotoView zooms through the image matrix, and
            // this has no double-tap zoom.
            zoom = (zoom * detector.scaleFactor).coerceIn(1f, 3f)
            scaleX = zoom
            scaleY = zoom
            return true
        }
    })

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    fun setOnViewDragListener(listener: ViewDragListener) {
        dragListener = listener
    }

    fun setAllowParentInterceptOnEdge(allow: Boolean) {
        allowParentInterceptOnEdge = allow
    }

    fun getScale(): Float = zoom

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                dragListener?.onViewDrag()
                parent?.requestDisallowInterceptTouchEvent(!allowParentInterceptOnEdge)
                if (event.actionMasked == MotionEvent.ACTION_MOVE && zoom > 1f && !scaleDetector.isInProgress) {
                    translationX += event.rawX - lastX
                    translationY += event.rawY - lastY
                }
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (zoom == 1f) {
                translationX = 0f
                translationY = 0f
            }
        }
        return true
    }
}
