/*
 * Click action that opens an ImageViewer dialog for the fragment's one photo, wrapping its URL and
 * a ViewerCallback in a ResultList, and only logs a warning when the viewer has no images.
 */
package app.gallery

import android.util.Log
import app.ads.mediation.ClickAction
import id.velsalix.cutebt21hd.R
import managers.ViewerCallback
import viewer.ImageViewer
import app.model.ResultList

class OpenImageViewerAction(
        val fragment: PhotoViewFragment) : ClickAction {

    override fun run() {
        val context = fragment.requireContext()
        // The list always has one entry; if photo is null, that entry is null.
        val urls = listOf(fragment.photo?.url)
        val viewerData = ResultList(urls, ViewerCallback(fragment))
        val viewer = ImageViewer(context, viewerData)
        if (!viewerData.images.isEmpty()) {
            val viewerDialog = viewer.dialog
            viewerDialog.animateOpen = true
            viewerDialog.dialog.show()
        } else {
            Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.")
        }
    }
}
