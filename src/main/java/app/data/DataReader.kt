/*
 * Reads photo records for an album, either as a list or a count, each wrapped in a Single.
 */
package app.data

import entity.PhotoRecord
import io.reactivex.Single

interface DataReader : ResultCallback<PhotoRecord> {
    fun getPhotosByAlbum(album: String?): Single<List<PhotoRecord>>
    fun countByAlbum(album: String?): Single<Int>
}
