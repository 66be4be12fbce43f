package app.data

import entity.PhotoRecord
import io.reactivex.Single

/**
 * Lookups here accept null keys. There is no selection method.
 */
interface DataReader : ResultCallback<PhotoRecord> {
    fun getSettingsByKey(key: String?): Single<List<PhotoRecord>>
    fun getItemByKey(key: String?): Single<Int>
}
