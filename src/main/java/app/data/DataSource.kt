package app.data

import items.Item
import model.PhotoRecord
import settings.Settings

/**
 * Looks up data by string key and also receives load results.
 */
interface DataSource : ResultCallback<PhotoRecord> {
    fun setSelected(key: String)
    fun getItem(key: String): Item
    fun getSettings(): Settings
    fun insert(record: PhotoRecord)
    fun deleteByPhotoId(photoId: String)
}
