// Stands in for the compiled outline that reads the screen's real size (i = width, h = height in pixels).
package b6

import android.app.Activity
import android.util.DisplayMetrics

object j0_2 {
    @JvmStatic
    fun i(metrics: DisplayMetrics, activity: Activity): Int {
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.widthPixels
    }

    @JvmStatic
    fun h(metrics: DisplayMetrics, activity: Activity): Int {
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }
}
