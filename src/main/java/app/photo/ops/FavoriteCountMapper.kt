package app.photo.ops

import io.reactivex.functions.Function

/**
 * Turns the favourite count of a photo into a list that is empty when the photo is no favourite.
 */
class FavoriteCountMapper : Function<Int, List<Int>> {
    override fun apply(count: Int): List<Int> = if (count > 0) listOf(count) else emptyList()
}
