/*
 * These are the row helpers shared by both tables. readRows and readCount run raw SQL through
 * Room's query and close the cursor, and insertRow writes one record.
 */
package app.data

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import entity.PhotoRecord

/**
 * readRows reads columns by position, so every SELECT must list them in this order.
 */
internal const val PHOTO_COLUMNS = "id, photo_id, album, created, path, thumb"

internal fun RoomDatabase.readRows(sql: String, vararg args: Any?): List<PhotoRecord> =
    query(sql, args).use { c ->
        val rows = ArrayList<PhotoRecord>()
        while (c.moveToNext()) {
            rows += PhotoRecord(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5))
        }
        rows
    }

/**
 * A result with no row counts as 0.
 */
internal fun RoomDatabase.readCount(sql: String, vararg args: Any?): Int =
    query(sql, args).use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }

internal fun RoomDatabase.insertRow(table: String, record: PhotoRecord) {
    // id is left out so the table assigns it, and a row that conflicts with an existing one
    // replaces it.
    val values = ContentValues()
    values.put("photo_id", record.photoId)
    values.put("album", record.album)
    values.put("created", record.created)
    values.put("path", record.path)
    values.put("thumb", record.thumb)
    openHelper.writableDatabase.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values)
}
