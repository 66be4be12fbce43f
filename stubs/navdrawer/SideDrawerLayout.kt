// Stands in for DrawerLayout's isDrawerOpen(View) as a static helper: whether a drawer child of a DrawerLayout is open.
package navdrawer

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

object SideDrawerLayout {
    @JvmStatic
    fun isDrawerOpen(drawer: View): Boolean = (drawer.parent as? DrawerLayout)?.isDrawerOpen(drawer) ?: false
}
