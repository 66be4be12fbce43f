/*
 * A parcelable value of six strings, built from a stored PhotoRecord by of or rebuilt from a
 * Parcel by CREATOR.
 */
package model

import android.os.Parcel
import android.os.Parcelable

/**
 * A photo as the screens show it; it travels between them under the "photo" extra. url is the
 * full image (path), thumb the small one.
 */
class Photo(
    @JvmField val photoId: String,
    @JvmField val album: String,
    @JvmField val created: String,
    @JvmField val path: String,
    @JvmField val thumb: String,
    @JvmField val url: String = path
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so adding or moving a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(photoId)
        dest.writeString(album)
        dest.writeString(created)
        dest.writeString(path)
        dest.writeString(thumb)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Photo> {
            // A null read becomes an empty string, so every field is non-null after the round
            // trip; url is read back rather than defaulted from path.
            override fun createFromParcel(source: Parcel): Photo = Photo(
                source.readString() ?: "", source.readString() ?: "", source.readString() ?: "",
                source.readString() ?: "", source.readString() ?: "", source.readString() ?: ""
            )

            override fun newArray(size: Int): Array<Photo?> = arrayOfNulls(size)
        }

        /**
         * of puts record.path into both path and url.
         */
        @JvmStatic
        fun of(record: entity.PhotoRecord): Photo =
            Photo(record.photoId, record.album, record.created, record.path, record.thumb, record.path)
    }
}
