/*
 * Resizes a bitmap so its height equals the display's full real height, with the width scaled in
 * proportion.
 */
package imaging

import android.content.Context
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.view.WindowManager

object BitmapUtils {
    /**
     * Scales the bitmap to the screen's height, keeping its aspect ratio.
     */
    @JvmStatic
    fun prepare(context: Context, bitmap: Bitmap): Bitmap {
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
        val height = metrics.heightPixels
        if (height <= 0 || bitmap.height == height) return bitmap
        // Long math keeps width times height from overflowing: a 1080x1920 bitmap on a 2400 px
        // screen gives 1080*2400/1920 = 1350, and a width that rounds to 0 becomes 1.
        val width = (bitmap.width.toLong() * height / bitmap.height).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
