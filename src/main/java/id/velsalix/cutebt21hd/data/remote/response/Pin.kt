package id.velsalix.cutebt21hd.data.remote.response

import com.google.gson.annotations.SerializedName

/** One pin: its id, date and images by size key ("237x" thumbnail, "564x" and "originals" full). */
class Pin(
    @SerializedName("id") private val _id: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("images") private val _images: Map<String, Image>? = null
) {
    val id: String get() = _id ?: ""
    val images: Map<String, Image> get() = _images ?: emptyMap()

    class Image(
        @SerializedName("url") val url: String? = null
    )
}
