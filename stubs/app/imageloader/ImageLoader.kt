// Stands in for the image viewer library's ImageLoader (StfalconImageViewer): loads one image into one view.
package app.imageloader

import android.widget.ImageView

interface ImageLoader<T> {
    fun loadImage(imageView: ImageView, image: T)
}
