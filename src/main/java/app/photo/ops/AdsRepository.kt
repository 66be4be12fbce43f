/*
 * Passes each ad JSON request for a URL straight to the API service and returns its Single
 * unchanged.
 */
package app.photo.ops

import app.photo.IAdsRepository
import id.velsalix.cutebt21hd.data.remote.response.AdsJsonResponse
import id.velsalix.cutebt21hd.data.remote.service.ApiService
import io.reactivex.Single

class AdsRepository(private val apiService: ApiService) : IAdsRepository {

    override fun getAdsJson(url: String): Single<AdsJsonResponse> {
        return apiService.getAdsJson(url)
    }
}
