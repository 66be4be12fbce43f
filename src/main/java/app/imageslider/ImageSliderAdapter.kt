/*
 * Feeds a fixed list of images into zoomable pages. Each created holder wraps a new ZoomImageView
 * that carries the adapter's enabled flag and a drag listener. Binding records the position, then
 * asks the loader to draw that item into the holder's view.
 */
package app.imageslider

import android.content.Context
import android.view.ViewGroup
import app.adapter.ViewHolderAdapter
import app.imageloader.ImageLoader
import app.zoom.ZoomImageView

internal class ImageSliderAdapter<T> constructor(
  private val context: Context,
  private val images: List<T>,
  private val imageLoader: ImageLoader<T>,
  private val enabled: Boolean
): ViewHolderAdapter<ImageSliderAdapter<T>.ImageHolder>() {

  private val holders = ArrayList<ImageHolder>()

  override fun getItemCount(): Int {
    return images.size
  }

  override fun onBindViewHolder(holder: ImageHolder, position: Int) {
    holder.position = position
    imageLoader.loadImage(holder.view, images[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup): ImageHolder {
    val zoomImageView = ZoomImageView(context, 0)
    zoomImageView.isEnabled = enabled
    zoomImageView.setOnViewDragListener(ZoomInterceptListener(zoomImageView))
    val holder = ImageHolder(zoomImageView)
    // Every created holder is kept in holders, and nothing here removes one, so the list only
    // grows.
    holders.add(holder)
    return holder
  }

  inner class ImageHolder constructor(
    val view: ZoomImageView
  ): ViewHolderAdapter.ViewHolder(view)
}
