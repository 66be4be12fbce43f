// Stands in for SlidingRootNav's DragListener: told the menu progress (0 closed .. 1 open) as it changes.
package slidingnav

interface DragListener {
    fun onDrag(progress: Float)
}
