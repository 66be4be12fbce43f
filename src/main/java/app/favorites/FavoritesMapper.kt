/*
 * Maps each row through Photo.of and keeps the order; an empty list stays empty.
 */
package app.favorites

import entity.PhotoRecord
import io.reactivex.functions.Function
import model.Photo

/** Favourite rows as photos. */
class FavoritesMapper : Function<List<PhotoRecord>, List<Photo>> {
    override fun apply(rows: List<PhotoRecord>): List<Photo> = rows.map { Photo.of(it) }
}
