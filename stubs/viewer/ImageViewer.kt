// Stands in for the image viewer library (StfalconImageViewer): a full-screen dialog paging through the images with the
// in-tree app.imageslider.ImageSliderAdapter. ImageViewerDialog stands in for the library's ImageViewerDialog (the viewer's
// dialog and its animate-open flag).
package viewer

import android.app.Dialog
import android.content.Context
import androidx.viewpager.widget.ViewPager
import app.imageslider.ImageSliderAdapter
import app.model.ResultList

class ImageViewer<T>(context: Context, data: ResultList<T>) {
    val dialog = ImageViewerDialog(context, data)
}

class ImageViewerDialog<T>(context: Context, data: ResultList<T>) {
    /** When set, the dialog's images fade in as it opens. */
    var animateOpen = false

    val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

    init {
        val pager = ViewPager(context)
        pager.setBackgroundColor(data.backgroundColor)
        pager.setPadding(data.containerPadding[0], data.containerPadding[1], data.containerPadding[2], data.containerPadding[3])
        pager.adapter = ImageSliderAdapter(context, data.images, data.imageLoader, data.isZoomingAllowed)
        dialog.setContentView(pager)
        dialog.setOnShowListener {
            if (animateOpen) {
                pager.alpha = 0f
                pager.animate().alpha(1f).start()
            }
        }
    }
}
