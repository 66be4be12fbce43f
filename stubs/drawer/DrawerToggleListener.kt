// Stands in for SlidingRootNav's DrawerListenerAdapter: hands menu moves to ActionBarDrawerToggle so its icon follows.
package drawer

import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import slidingnav.DragListener
import slidingnav.DragStateListener

class DrawerToggleListener(
    private val toggle: ActionBarDrawerToggle,
    private val drawer: View
) : DragListener, DragStateListener {
    override fun onDrag(progress: Float) {
        toggle.onDrawerSlide(drawer, progress)
    }

    override fun onDragStart() {}

    override fun onDragEnd(isMenuOpened: Boolean) {
        if (isMenuOpened) toggle.onDrawerOpened(drawer) else toggle.onDrawerClosed(drawer)
    }
}
