package app.handlers

import app.photo.ops.PhotoRepository
import io.reactivex.functions.Consumer

/** Stores a fetched album's photo rows in the photo table. */
open class PhotoResultHandler(private val repository: PhotoRepository) : Consumer<Any?> {
    override fun accept(result: Any?) {
        if (result is List<*>) {
            repository.photoDao.onListLoaded(ArrayList(result))
        }
    }
}
