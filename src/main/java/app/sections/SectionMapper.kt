package app.sections

import app.photo.ops.PinItemMapper
import entity.PhotoRecord
import id.velsalix.cutebt21hd.data.remote.response.ListPhotoPinterestResponse
import io.reactivex.functions.Function

/** A section response as the album's photo rows, one per pin, mapped as PinItemMapper maps a board's pins. */
class SectionMapper(
    private val album: String
) : Function<ListPhotoPinterestResponse, List<PhotoRecord>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(response: ListPhotoPinterestResponse): List<PhotoRecord> =
        PinItemMapper(album).apply(response) as List<PhotoRecord>
}
