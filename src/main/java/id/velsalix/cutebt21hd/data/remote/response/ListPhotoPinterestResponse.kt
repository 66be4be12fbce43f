package id.velsalix.cutebt21hd.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * A board's pins: {"data": {"board": {"description"}, "pins": [Pin...]}}.
 * Gson leaves missing objects null, so the getters answer empty ones instead.
 */
class ListPhotoPinterestResponse(
    @SerializedName("data") private val _data: Data? = null
) {
    val data: Data get() = _data ?: Data()

    class Data(
        @SerializedName("pins") private val _pins: List<Pin>? = null,
        @SerializedName("board") private val _board: Board? = null
    ) {
        val pins: List<Pin> get() = _pins ?: emptyList()
        val board: Board get() = _board ?: Board()
    }

    class Board(
        @SerializedName("description") val description: String? = null
    )
}
