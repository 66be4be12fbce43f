/*
 * Reads are deferred Singles over the shared query helpers. A loaded list replaces whole albums
 * inside one transaction, while a single loaded record is simply added.
 */
package app.data

import androidx.room.RoomDatabase
import entity.PhotoRecord
import io.reactivex.Single

/** The photo table: an album's photos as last fetched from the server. */
class PhotoDao_Impl(private val db: RoomDatabase) : DataReader {

    override fun countByAlbum(album: String?): Single<Int> =
        Single.fromCallable { db.readCount("SELECT COUNT(*) FROM photo WHERE album = ?", album) }

    override fun getPhotosByAlbum(album: String?): Single<List<PhotoRecord>> =
        Single.fromCallable { db.readRows("SELECT $PHOTO_COLUMNS FROM photo WHERE album = ? ORDER BY id", album) }

    /** A fetched album replaces that album's rows. */
    override fun onListLoaded(result: ArrayList<*>) {
        val rows = result.filterIsInstance<PhotoRecord>()
        // Deletes and inserts share one transaction, so a failure rolls back both of them.
        db.runInTransaction {
            // Each album in the batch is cleared once; for example, rows from albums a, a and b
            // give two deletes.
            rows.map { it.album }.distinct().forEach {
                db.openHelper.writableDatabase.delete("photo", "album = ?", arrayOf<Any?>(it))
            }
            rows.forEach { db.insertRow("photo", it) }
        }
    }

    override fun onItemLoaded(record: PhotoRecord) = db.insertRow("photo", record)
}
