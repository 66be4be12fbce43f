package app.repository

import id.velsalix.cutebt21hd.data.remote.response.AdsJsonResponse
import yb.n_2

interface AdsSource {
    fun getAdsJson(url: String): n_2<AdsJsonResponse>
}
