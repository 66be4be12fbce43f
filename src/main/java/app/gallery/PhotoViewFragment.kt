package app.gallery

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.github.ybq.android.spinkit.SpinKitView
import id.velsalix.cutebt21hd.R
import app.photo.SwitchActionClickListener
import model.Photo

class PhotoViewFragment() : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewCache = mutableMapOf<Int, View>()
    var photo: Photo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        args?.let {
            // photo stays null when there are no arguments or no "photo" extra.
            val extra = it.getParcelable<Photo>("photo")
            photo = extra
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_photo_view, container, false)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a photo nothing is loaded, but the card still gets its click listener.
        if (photo != null) {
            val requestManager = com.bumptech.glide.b_2.f(requireContext())
            val url = photo?.url
            val request = com.bumptech.glide.f_2<Drawable>(requestManager.a, requestManager, Drawable::class.java, requestManager.b)
            request.F = url
            request.H = true
            val optionsRequest = request.s(g3.e().d(q2.m_2.c))
            val listener = object : g3.d_2<Drawable> {
                // When a is called, the card gets radius and elevation and the spinner is hidden;
                // b does nothing.
                override fun a(resource: Any?) {
                    findCachedView<CardView>(R.id.cardImage)?.let {
                        it.radius = 5f
                    }

                    findCachedView<CardView>(R.id.cardImage)?.let {
                        it.cardElevation = 5f
                    }

                    findCachedView<SpinKitView>(R.id.spin_kit)?.let {
                        it.visibility = View.GONE
                    }
                }

                override fun b() {
                }
            }
            // G is replaced with a fresh list, so this listener is the only one attached.
            optionsRequest.G = null
            optionsRequest.G = ArrayList()
            optionsRequest.G.add(listener)
            optionsRequest.v(findCachedView<AppCompatImageView>(R.id.imgPhoto))
        }

        findCachedView<CardView>(R.id.cardImage)?.let {
            it.setOnClickListener(SwitchActionClickListener(this, 1))
        }
    }

    /**
     * Misses aren't cached, so a lookup before the view exists is retried later.
     */
    fun <V : View> findCachedView(id: Int): V? {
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
