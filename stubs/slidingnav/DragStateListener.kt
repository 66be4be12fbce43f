// Stands in for SlidingRootNav's DragStateListener: told when a menu move starts and ends.
package slidingnav

interface DragStateListener {
    fun onDragStart()

    fun onDragEnd(isMenuOpened: Boolean)
}
