package app.data

import items.Item
import model.SettingRecord
import settings.Settings

/**
 * Lookups here accept null keys. There is no selection method.
 */
interface DataReader : ResultCallback<SettingRecord> {
    fun getSettingsByKey(key: String?): Settings
    fun getItemByKey(key: String?): Item
}
