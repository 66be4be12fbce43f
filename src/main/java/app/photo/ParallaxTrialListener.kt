/*
 * When called with true, adds the given amount to the "parallax_trial" count in the activity's
 * parallaxCache and shows the count in the lblParallax label.
 */
package app.photo

import androidx.appcompat.widget.AppCompatTextView
import id.velsalix.cutebt21hd.R
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity

class ParallaxTrialListener(val activity: PhotoViewActivity) : (Boolean, Int) -> Unit {
    override fun invoke(p1: Boolean, p2: Int) {
        if (p1) {
            val position = PhotoViewActivity.defaultFlag
            activity.parallaxCache.setCount(
                activity.parallaxCache.getCount() + p2,
                "parallax_trial"
            )
            // The label reads the count back through getCount() after setCount. For example, a
            // stored 2 plus p2 = 3 is saved as 5 and shown as "Parallax (x5)".
            activity.findViewById<AppCompatTextView>(R.id.lblParallax).text =
                "Parallax (x${activity.parallaxCache.getCount()})"
        }
    }

}
