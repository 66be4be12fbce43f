package app.repository

import id.velsalix.cutebt21hd.data.remote.response.AdsJsonResponse
import io.reactivex.Single

interface AdsSource {
    fun getAdsJson(url: String): Single<AdsJsonResponse>
}
