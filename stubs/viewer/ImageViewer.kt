// Stands in for the image viewer library (StfalconImageViewer): a full-screen dialog paging through the images with the
// in-tree app.imageslider.ImageSliderAdapter.
package viewer

import android.app.Dialog
import android.content.Context
import androidx.viewpager.widget.ViewPager
import app.imageslider.ImageSliderAdapter
import app.model.ResultList

class ImageViewer<T>(context: Context, data: ResultList<T>) {
    val settings = ViewerSettings(context, data)
}

class ViewerSettings<T>(context: Context, data: ResultList<T>) {
    /** When set, the dialog's images fade in as it opens. */
    var showing = false

    val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

    init {
        val pager = ViewPager(context)
        pager.setBackgroundColor(data.defaultColor)
        pager.setPadding(data.values[0], data.values[1], data.values[2], data.values[3])
        pager.adapter = ImageSliderAdapter(context, data.items, data.converter, data.isEnabled)
        dialog.setContentView(pager)
        dialog.setOnShowListener {
            if (showing) {
                pager.alpha = 0f
                pager.animate().alpha(1f).start()
            }
        }
    }
}
