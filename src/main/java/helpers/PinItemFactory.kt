package helpers

import entity.PhotoRecord
import id.velsalix.cutebt21hd.data.remote.response.Pin

object PinItemFactory {

    /**
     * One pin as a photo row of the album. The album is stored with spaces turned into hyphens,
     * the form the repository looks albums up by. The full image is the largest size given, the
     * thumbnail the 237x one (or the full image).
     */
    @JvmStatic
    fun create(boardDescription: String?, pin: Pin, album: String): PhotoRecord {
        val images = pin.images
        val full = (images["originals"] ?: images["564x"] ?: images.values.firstOrNull())?.url ?: ""
        val thumb = images["237x"]?.url ?: full
        return PhotoRecord(
            0, pin.id, album.replace(" ", "-"),
            pin.createdAt ?: boardDescription ?: "", full, thumb
        )
    }
}
