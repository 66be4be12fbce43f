/*
 * Reads are wrapped in Single.fromCallable, so each query runs only on subscription, on the
 * subscriber's thread. Writes go straight to the writable database on the calling thread.
 */
package app.data

import androidx.room.RoomDatabase
import entity.PhotoRecord
import io.reactivex.Single

/** The favorite table: photos the user saved, found and removed by their photo id. */
class FavoriteDao_Impl(private val db: RoomDatabase) : DataSource {

    override fun countByPhotoId(photoId: String): Single<Int> =
        Single.fromCallable { db.readCount("SELECT COUNT(*) FROM favorite WHERE photo_id = ?", photoId) }

    /**
     * Rows come highest id first.
     */
    override fun getFavorites(): Single<List<PhotoRecord>> =
        Single.fromCallable { db.readRows("SELECT $PHOTO_COLUMNS FROM favorite ORDER BY id DESC") }

    /**
     * This removes the favourite with that photo id; it marks nothing.
     */
    override fun setSelected(key: String) = deleteByPhotoId(key)

    override fun insert(record: PhotoRecord) = db.insertRow("favorite", record)

    override fun deleteByPhotoId(photoId: String) {
        db.openHelper.writableDatabase.delete("favorite", "photo_id = ?", arrayOf<Any?>(photoId))
    }

    override fun onListLoaded(result: ArrayList<*>) {
        // Elements that are not a PhotoRecord are skipped, and each record is inserted on its own,
        // outside any transaction.
        result.filterIsInstance<PhotoRecord>().forEach { insert(it) }
    }

    override fun onItemLoaded(record: PhotoRecord) = insert(record)
}
