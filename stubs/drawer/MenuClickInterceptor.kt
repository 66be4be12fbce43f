// Stands in for SlidingRootNav's HiddenMenuClickConsumer: lies over the menu and swallows touches while the menu is hidden.
package drawer

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import slidingnav.SlidingRootNav

class MenuClickInterceptor(context: Context) : View(context) {
    private var menuHost: SlidingRootNav? = null

    fun setMenuHost(host: SlidingRootNav) {
        menuHost = host
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = menuHost?.isMenuHidden ?: false
}
