package app.model

class ResultList<T>( val items: List<T>, val converter : ha.a_2<T> ) {

    /**
     * 0xff000000 is opaque black in ARGB; toInt() makes it negative.
     */
    val defaultColor = 0xff000000.toInt()
    val values : IntArray = IntArray(4)
    val isEnabled = true
    val isVisible = true
    val isFocusable = true
    val images: List<T> get() = items

}
