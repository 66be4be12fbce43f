package app.gallery

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import recycler.StaggeredSpanLookup

/**
 * Keeps the fragment alongside the layout manager handed to StaggeredSpanLookup.
 */
class PhotoSpanLookup(
        manager: StaggeredGridLayoutManager,
        val fragment: PhotoListFragment) : StaggeredSpanLookup(manager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        // Posted, because the adapter may not change inside a scroll callback.
        view.post { fragment.addPhotos(fragment.getPhotosPage(page)) }
    }
}
