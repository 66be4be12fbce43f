/*
 * bind looks up the row's views and loads the icon and main image by URL through NativeAdUtils. It
 * then fills in the title, description and rating. Finally it passes the whole row and the
 * call-to-action button to registerViewForInteraction.
 */
package aditems

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.startapp.sdk.ads.nativead.NativeAdDetails
import groups.GroupieViewHolder
import groups.Item
import id.velsalix.cutebt21hd.R
import util.NativeAdUtils

/**
 * A full-width grid row with one StartApp native ad, filled like the exit dialog's ad.
 */
class StartAppAdItem(val nativeAd: NativeAdDetails) : Item() {

    override val layout: Int = R.layout.item_native_startapp

    override val isFullSpan: Boolean = true

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val root = viewHolder.itemView
        // A null URL is passed on as an empty string.
        NativeAdUtils.loadImage(root.findViewById<ImageView>(R.id.native_icon_image), nativeAd.secondaryImageUrl.orEmpty())
        NativeAdUtils.loadImage(root.findViewById<ImageView>(R.id.native_main_image), nativeAd.imageUrl.orEmpty())
        root.findViewById<TextView>(R.id.native_title).text = nativeAd.title
        root.findViewById<TextView>(R.id.native_text).text = nativeAd.description
        root.findViewById<RatingBar>(R.id.ad_stars).rating = nativeAd.rating
        val cta = root.findViewById<Button>(R.id.native_cta)
        // The label follows isApp: an app ad reads Install, and any other ad reads Open.
        cta.text = if (nativeAd.isApp) "Install" else "Open"
        nativeAd.registerViewForInteraction(root, listOf<View>(cta))
    }
}
