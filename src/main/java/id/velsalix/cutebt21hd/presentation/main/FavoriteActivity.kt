/*
 * Shows the saved favourite photos in a two-column staggered grid that follows
 * PhotoViewModel.favorites. onCreate binds the back button and the RecyclerView to one
 * GroupAdapter and observes the list. onResume asks for a reload, and the result reaches the grid
 * only through that observer, which rebuilds every tile.
 */
package id.velsalix.cutebt21hd.presentation.main

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.photo.FavoriteBackClickListener
import app.photo.FavoriteClickHandler
import base.BaseAdActivity
import groups.GroupAdapter
import groups.GroupieViewHolder
import id.velsalix.cutebt21hd.R
import items.PhotoGroupItem
import model.Photo
import org.koin.androidx.viewmodel.ext.android.viewModel
import recycler.SpaceItemDecoration
import viewmodel.PhotoViewModel

/**
 * The photos saved as favourites, as a grid; a tap opens the photo through the ad flow.
 */
class FavoriteActivity : BaseAdActivity() {

    val photoViewModel: PhotoViewModel by viewModel()

    val adapter = GroupAdapter<GroupieViewHolder>()

    override fun getLayoutId(): Int = R.layout.activity_favorite

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener(FavoriteBackClickListener(this))
        findViewById<RecyclerView>(R.id.rvFavorite).apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(SpaceItemDecoration(context))
            // With no animator, the clear-and-refill on each emission redraws at once rather than
            // animating every tile out and back in.
            itemAnimator = null
            // Qualified because inside apply a bare adapter would mean the RecyclerView's own
            // property.
            adapter = this@FavoriteActivity.adapter
        }
        // Clearing first makes each emission replace the grid instead of appending to it; an empty
        // list leaves the grid empty.
        photoViewModel.favorites.observe(this, Observer<List<Photo>> { list ->
            adapter.clear()
            list.forEach { adapter.add(PhotoGroupItem(it, FavoriteClickHandler(this))) }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a favourite removed on the photo screen leaves the grid.
        photoViewModel.loadFavorites()
    }
}
