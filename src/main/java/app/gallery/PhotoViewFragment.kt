/*
 * Shows one photo, read from the "photo" argument, in a card: Glide loads its URL into the image
 * view, caching the source data on disk, and a listener rounds and raises the card and hides the
 * spinner once the image is ready. Tapping the card hands this fragment and the value 1 to
 * SwitchActionClickListener. View lookups go through an id cache that is emptied in onDestroyView.
 */
package app.gallery

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.ybq.android.spinkit.SpinKitView
import glide.RequestBuilder
import glide.RequestManager
import id.velsalix.cutebt21hd.R
import app.photo.SwitchActionClickListener
import model.Photo

class PhotoViewFragment() : Fragment() {

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Null when there are no arguments or no "photo" entry; then nothing is loaded, but the card
     * still gets its click listener.
     */
    var photo: Photo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        args?.let {
            photo = it.getParcelable<Photo>("photo")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_photo_view, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (photo != null) {
            val requestManager = RequestManager.with(requireContext())
            val url = photo?.url
            // The builder is constructed directly instead of through a load call, and the next two
            // lines set the URL as its model and flag it as set.
            val request = RequestBuilder<Drawable>(requestManager.glide, requestManager, Drawable::class.java, requestManager.context)
            request.model = url
            request.isModelSet = true
            val optionsRequest = request.apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
            val listener = object : RequestListener<Drawable> {
                // When onResourceReady is called, the card gets radius and elevation and the spinner
                // is hidden; onLoadFailed does nothing.
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    findCachedView<CardView>(R.id.cardImage)?.let {
                        it.radius = 5f
                    }

                    findCachedView<CardView>(R.id.cardImage)?.let {
                        it.cardElevation = 5f
                    }

                    findCachedView<SpinKitView>(R.id.spin_kit)?.let {
                        it.visibility = View.GONE
                    }
                    // Returning false lets Glide still deliver the resource to the image view
                    // target.
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    // Returning false leaves the failure to Glide's target; nothing hides the
                    // spinner in this case.
                    return false
                }
            }
            // requestListeners is replaced with a fresh list, so this listener is the only one attached.
            optionsRequest.requestListeners = null
            optionsRequest.requestListeners = ArrayList()
            optionsRequest.requestListeners.add(listener)
            optionsRequest.into(findCachedView<AppCompatImageView>(R.id.imgPhoto))
        }

        findCachedView<CardView>(R.id.cardImage)?.let {
            it.setOnClickListener(SwitchActionClickListener(this, 1))
        }
    }

    fun <V : View> findCachedView(id: Int): V? {
        // A lookup before the view exists or after it is destroyed returns null and caches
        // nothing.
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
