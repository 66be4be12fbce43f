package app.sections

import entity.PhotoRecord
import helpers.PinItemFactory
import id.velsalix.cutebt21hd.data.remote.response.ListPhotoPinterestResponse
import io.reactivex.functions.Function

/** A section response as the album's photo rows, one per pin. */
class SectionMapper(
    private val album: String,
    @Suppress("UNUSED_PARAMETER") id: Int
) : Function<ListPhotoPinterestResponse, List<PhotoRecord>> {

    override fun apply(response: ListPhotoPinterestResponse): List<PhotoRecord> {
        val data = response.data
        return data.pins.map { PinItemFactory.create(data.board.description, it, album) }
    }
}
