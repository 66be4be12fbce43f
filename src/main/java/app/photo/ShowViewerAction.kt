/*
 * Opens an image viewer dialog for the activity's current photo. It wraps a one-item URL list and
 * a PhotoImageLoader in a ResultList, then shows the ImageViewer's dialog with an opening
 * animation, or logs a warning when no images result.
 */
package app.photo

import android.util.Log
import app.ads.mediation.ClickAction
import app.model.ResultList
import id.velsalix.cutebt21hd.R
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity
import viewer.ImageViewer
import viewer.PhotoImageLoader

class ShowViewerAction(
    private val activity: PhotoViewActivity
) : ClickAction {

    override fun run() {
        val photo = activity.photo
        // A null photo still gives a one-element list holding null. The check below reads
        // resultList.images, not this list.
        val imageUrlList = listOf(photo?.url)
        val imageLoader = PhotoImageLoader(activity)
        val resultList = ResultList(imageUrlList, imageLoader)
        val viewer = ImageViewer(activity, resultList)
        val hasImages = resultList.images.isNotEmpty()
        if (hasImages) {
            val viewerDialog = viewer.dialog
            viewerDialog.animateOpen = true
            viewerDialog.dialog.show()
        } else {
            // The warning is logged with the library_name string as its tag.
            Log.w(
                activity.getString(R.string.library_name),
                "Images list cannot be empty! Viewer ignored."
            )
        }
    }
}
