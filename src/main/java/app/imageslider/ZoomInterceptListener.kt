/*
 * On each drag, the parent may intercept at the edges only while the scale is exactly 1.
 */
package app.imageslider

import app.zoom.ViewDragListener
import app.zoom.ZoomImageView

internal class ZoomInterceptListener(
  private val view: ZoomImageView
): ViewDragListener {

  override fun onViewDrag() {
    view.setAllowParentInterceptOnEdge(view.getScale() == 1f)
  }
}
