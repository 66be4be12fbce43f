package entity

/** One row of the photo or favorite table (the two have the same columns). */
class PhotoRecord(
    @JvmField val id: Long,
    @JvmField val photoId: String,
    @JvmField val album: String,
    @JvmField val created: String,
    @JvmField val path: String,
    @JvmField val thumb: String
)
