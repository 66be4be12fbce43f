/*
 * Maps each photo row through Photo.of, keeping the same order.
 */
package app.photos

import entity.PhotoRecord
import io.reactivex.functions.Function
import model.Photo

/** Photo rows as photos. */
class PhotoListMapper : Function<List<PhotoRecord>, List<Photo>> {
    override fun apply(rows: List<PhotoRecord>): List<Photo> = rows.map { Photo.of(it) }
}
