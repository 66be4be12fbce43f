/*
 * Pairs a list of images with the ImageLoader for that element type, and adds fixed display
 * settings.
 */
package app.model

import android.graphics.Color
import app.imageloader.ImageLoader

class ResultList<T>( val images: List<T>, val imageLoader : ImageLoader<T> ) {

    val backgroundColor = Color.BLACK
    /**
     * Holds four padding values, all zero.
     */
    val containerPadding : IntArray = IntArray(4)
    val isZoomingAllowed = true
    val isVisible = true
    val isFocusable = true

}
