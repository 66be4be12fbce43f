/*
 * Both getters overwrite the caller's DisplayMetrics with the display's real metrics, which
 * include the system bars, and then return one dimension.
 */
package app.photo

import android.app.Activity
import android.util.DisplayMetrics

/**
 * Reads the screen's real size in pixels.
 */
object ScreenSize {
    @JvmStatic
    fun realWidth(metrics: DisplayMetrics, activity: Activity): Int {
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.widthPixels
    }

    @JvmStatic
    fun realHeight(metrics: DisplayMetrics, activity: Activity): Int {
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }
}
