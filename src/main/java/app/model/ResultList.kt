package app.model

import app.imageloader.ImageLoader

class ResultList<T>( val images: List<T>, val imageLoader : ImageLoader<T> ) {

    /**
     * 0xff000000 is opaque black in ARGB; toInt() makes it negative.
     */
    val backgroundColor = 0xff000000.toInt()
    val containerPadding : IntArray = IntArray(4)
    val isZoomingAllowed = true
    val isVisible = true
    val isFocusable = true

}
