package app.gallery

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import recycler.StaggeredSpanLookup

/**
 * Keeps the fragment alongside the layout manager handed to StaggeredSpanLookup.
 */
class PhotoSpanLookup(
        manager: StaggeredGridLayoutManager,
        val fragment: PhotoListFragment) : StaggeredSpanLookup(manager) {

}
