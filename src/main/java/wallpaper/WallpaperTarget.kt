package wallpaper

/**
 * Maps the wallpaper type chosen in the dialog (1 home, 2 lock, 3 both) to the branch SetWallpaperTask takes.
 */
object WallpaperTarget {
    @JvmStatic
    fun ordinal(type: Int): Int = when (type) {
        1 -> 0
        2 -> 1
        3 -> 2
        else -> -1
    }
}
