package id.velsalix.cutebt21hd.data.remote.service

import id.velsalix.cutebt21hd.data.remote.response.AdsJsonResponse
import id.velsalix.cutebt21hd.data.remote.response.ListPhotoPinterestResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * The photo server's API, relative to WallpaperConfig.baseUrl. repoName is the repository name
 * ("user/repo", its slash kept), album the album with spaces turned into hyphens.
 */
interface ApiService {

    @GET("sections/{type}/{album}.json")
    fun getPhotoSection(
        @Path(value = "type", encoded = true) repoName: String,
        @Path("album") album: String
    ): Single<ListPhotoPinterestResponse>

    @GET("boards/{type}/{album}/pins.json")
    fun getPhoto(
        @Path(value = "type", encoded = true) repoName: String,
        @Path("album") album: String
    ): Single<ListPhotoPinterestResponse>

    /** The ads config, from any absolute URL. */
    @GET
    fun getAdsJson(@Url url: String): Single<AdsJsonResponse>
}
