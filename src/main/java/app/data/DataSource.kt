/*
 * Counts, lists, inserts and deletes photo records by photo id, plus setSelected(key); reads come
 * back as Single, writes return nothing.
 */
package app.data

import entity.PhotoRecord
import io.reactivex.Single

interface DataSource : ResultCallback<PhotoRecord> {
    fun setSelected(key: String)
    fun countByPhotoId(photoId: String): Single<Int>
    fun getFavorites(): Single<List<PhotoRecord>>
    fun insert(record: PhotoRecord)
    fun deleteByPhotoId(photoId: String)
}
