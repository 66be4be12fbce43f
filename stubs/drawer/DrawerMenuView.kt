// Stands in for SlidingRootNav's ActionBarToggleAdapter: a DrawerLayout that ActionBarDrawerToggle drives, handing opens and
// closes to the sliding layout.
package drawer

import android.content.Context
import androidx.drawerlayout.widget.DrawerLayout
import slidingnav.SlidingRootNav

class DrawerMenuView(context: Context) : DrawerLayout(context) {
    private var adaptee: SlidingRootNav? = null

    fun setAdaptee(adaptee: SlidingRootNav) {
        this.adaptee = adaptee
    }

    override fun openDrawer(gravity: Int) {
        adaptee?.setMenuProgress(1f, true)
    }

    override fun closeDrawer(gravity: Int) {
        adaptee?.setMenuProgress(0f, true)
    }

    override fun isDrawerVisible(drawerGravity: Int): Boolean = adaptee?.isMenuHidden == false

    override fun isDrawerOpen(drawerGravity: Int): Boolean = adaptee?.isMenuHidden == false

    /**
     * A locked menu reads as locked closed even while it is open, where the library's adapter
     * gives LOCK_MODE_LOCKED_OPEN for a locked open menu.
     */
    override fun getDrawerLockMode(edgeGravity: Int): Int =
        if (adaptee?.isMenuLocked == true) LOCK_MODE_LOCKED_CLOSED else LOCK_MODE_UNLOCKED
}
