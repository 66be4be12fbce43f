/*
 * Shows an album's photos in a two-column staggered grid, adding them a page at a time from the
 * local photos list and appending a native ad after each non-empty page. The album name comes from
 * the "album" argument; onResume asks PhotoViewModel to load it only while photos is empty, and a
 * PhotosObserver watches the view model's photos. On scroll, PhotoSpanLookup posts getPhotosPage
 * followed by addPhotos for the requested page. View lookups are cached until onDestroyView.
 */
package app.gallery

import aditems.NativeAdItem
import aditems.StartAppAdItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ads.mediation.AdConfig
import app.ads.mediation.AdLoader
import app.ui.AppUtils
import groups.GroupAdapter
import groups.GroupieViewHolder
import id.velsalix.cutebt21hd.R
import items.PhotoGroupItem
import model.Photo
import observers.PhotosObserver
import recycler.SpaceItemDecoration
import viewmodel.PhotoViewModel

class PhotoListFragment() : Fragment() {

    /**
     * Maps view ids to found views; cleared in onDestroyView so a recreated view is never served
     * references to the old one.
     */
    private val viewCache = mutableMapOf<Int, View>()
    val photos = mutableListOf<Photo>()

    val viewModel by lazy {
        AppUtils.getViewModel(this, PhotoViewModel::class)
    }

    var albumName: String? = null

    val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        args?.let {
            albumName = it.getString("album")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_photo_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onResume() {
        super.onResume()

        val album = albumName
        // Skipping the load once photos holds items avoids reloading the album on every resume.
        if (album != null && photos.isEmpty()) {
            viewModel.loadAlbum(album)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The adapter is a field that outlives the view, so it is emptied before the grid is
        // rebuilt.
        adapter.clear()

        findCachedView<RecyclerView>(R.id.rvPhoto)!!.apply {
            setLayoutManager(layoutManager)
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            addItemDecoration(SpaceItemDecoration(context))
            setItemAnimator(null)
            setAdapter(this@PhotoListFragment.adapter)
            addOnScrollListener(PhotoSpanLookup(layoutManager, this@PhotoListFragment))
        }

        viewModel.photos.observe(viewLifecycleOwner, PhotosObserver(this))
    }

    // Pages hold 20 photos each; the last page may be shorter.
    fun getPhotosPage(page: Int): ArrayList<Photo> {
        val res = arrayListOf<Photo>()
        if (photos.isEmpty()) return res

        // Example: page 2 with 45 photos gives startIndex 40 and endIndex min(59, 44) = 44, so
        // five photos. A page past the end gives an empty range and an empty list.
        val startIndex = page * 20
        val endIndex = Math.min((page + 1) * 20 - 1, photos.size - 1)

        for (i in startIndex..endIndex) {
            res.add(photos[i])
        }

        return res
    }

    fun addPhotos(photosPage: ArrayList<Photo>) {
        photosPage.forEach { photo ->
            adapter.add(PhotoGroupItem(photo, HomeAlbumClickHandler(this)))
        }

        // After a non-empty page, append one native ad from the first network that has one ready.
        if (photosPage.isNotEmpty()) {
            // Networks are tried in AdConfig.networkOrder; names other than ADMOB and STARTAPP are
            // passed over.
            for (network in AdConfig.networkOrder) {
                if (network == "ADMOB") {
                    // adState must be set. No native ads moves on to the next network.
                    val adItem = AdLoader.mAdManager.adState!!.nativeAds.takeIf { it.isNotEmpty() }?.let {
                        // A ready ad is picked at random, so consecutive pages may show the same
                        // one.
                        it.random()
                    }?.let {
                        NativeAdItem(it)
                    } ?: continue

                    adapter.add(adItem)
                    break
                } else if (network == "STARTAPP") {
                    // For STARTAPP the first native ad is used, and a null list moves on to the
                    // next network.
                    val adItem = AdLoader.mAdManager.startAppState!!.nativeAds?.let {
                        it[0]
                    }?.let {
                        StartAppAdItem(it)
                    } ?: continue

                    adapter.add(adItem)
                    break
                }
            }
        }
    }

    fun <V : View> findCachedView(id: Int): V? {
        // Returns null when the fragment has no view or the id is not in it; only views that are
        // found get cached.
        var ref = viewCache[id]
        if (ref == null) {
            ref = view?.findViewById<V>(id)
            if (ref != null) {
                viewCache[id] = ref
            }
        }
        @Suppress("UNCHECKED_CAST")
        return ref as? V
    }
}
