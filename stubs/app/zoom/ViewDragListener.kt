// Stands in for PhotoView's OnViewDragListener: told when the image view is dragged.
package app.zoom

interface ViewDragListener {
    fun onViewDrag()
}
