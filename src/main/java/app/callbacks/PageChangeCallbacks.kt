/*
 * Forwards ViewPager page events to up to three optional callbacks, passing each argument straight
 * through; a null callback leaves that event ignored.
 */
package app.callbacks

import androidx.viewpager.widget.ViewPager
import app.functions.Function3

/**
 * Positional order is scroll, state, selected, unlike the order of the overrides below.
 */
class PageChangeCallbacks(
    private val scrollCallback: Function3<Any?, Any?, Any?, Unit>?,
    private val stateCallback: ((Int) -> Unit)?,
    private val selectedCallback: ((Int) -> Unit)?
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // The Float offset and Int pixels go in as Any? to fit Function3's parameters.
        scrollCallback?.invoke(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        selectedCallback?.invoke(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        stateCallback?.invoke(state)
    }
}
