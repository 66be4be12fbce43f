package app.photo.ops

import app.repository.AdsSource
import id.velsalix.cutebt21hd.data.remote.response.AdsJsonResponse
import id.velsalix.cutebt21hd.data.remote.service.ApiService
import yb.n_2

/**
 * Forwards each request unchanged to ApiService with the given url; nothing is cached here.
 */
class AdsRepository(private val apiService: ApiService) : AdsSource {

    override fun getAdsJson(url: String): n_2<AdsJsonResponse> {
        return apiService.getAdsJson(url)
    }
}
