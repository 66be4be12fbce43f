/*
 * bind first registers each asset view with the NativeAdView, then fills those views from the ad,
 * and hands the ad to the view last. Text assets that are null turn invisible but keep their
 * space, while a missing icon or rating is removed from the layout. A view holder may be bound
 * again for another ad, so each asset view is set on every bind.
 */
package aditems

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import groups.GroupieViewHolder
import groups.Item
import id.velsalix.cutebt21hd.R

/**
 * A full-width grid row with one AdMob native ad, filled like the exit dialog's ad.
 */
class NativeAdItem(val nativeAd: NativeAd) : Item() {

    override val layout: Int = R.layout.item_native_admob

    override val isFullSpan: Boolean = true

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Each asset view has to be registered before setNativeAd, so the SDK knows which views
        // belong to the ad.
        val adView = viewHolder.itemView.findViewById<NativeAdView>(R.id.layout_native)
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        adView.adChoicesView = adView.findViewById(R.id.ad_choice)

        (adView.headlineView as TextView).text = nativeAd.headline
        // Media is set only when the ad carries media content.
        nativeAd.mediaContent?.let { adView.mediaView?.setMediaContent(it) }
        showText(adView.bodyView as TextView, nativeAd.body)
        showText(adView.callToActionView as Button, nativeAd.callToAction)
        showText(adView.advertiserView as TextView, nativeAd.advertiser)
        val icon = nativeAd.icon
        // A missing icon is GONE, so its slot collapses, and setImageDrawable(null) clears any
        // drawable left from an earlier bind.
        adView.iconView?.visibility = if (icon == null) View.GONE else View.VISIBLE
        (adView.iconView as ImageView).setImageDrawable(icon?.drawable)
        val stars = nativeAd.starRating
        // Without a rating the bar is GONE and holds 0; for example, a null starRating gives
        // rating 0f.
        adView.starRatingView?.visibility = if (stars == null) View.GONE else View.VISIBLE
        (adView.starRatingView as RatingBar).rating = (stars ?: 0.0).toFloat()
        // This comes last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd)
    }

    private fun showText(view: TextView, text: String?) {
        // INVISIBLE rather than GONE keeps the view's space, so a null advertiser leaves a blank
        // slot and the layout does not shift.
        view.visibility = if (text == null) View.INVISIBLE else View.VISIBLE
        view.text = text
    }
}
