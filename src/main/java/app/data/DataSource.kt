package app.data

import entity.PhotoRecord
import io.reactivex.Single

/**
 * Looks up data by string key and also receives load results.
 */
interface DataSource : ResultCallback<PhotoRecord> {
    fun setSelected(key: String)
    fun getItem(key: String): Single<Int>
    fun getSettings(): Single<List<PhotoRecord>>
    fun insert(record: PhotoRecord)
    fun deleteByPhotoId(photoId: String)
}
