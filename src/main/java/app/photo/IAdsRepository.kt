/*
 * The contract for fetching the ads config from a given absolute URL.
 */
package app.photo

import id.velsalix.cutebt21hd.data.remote.response.AdsJsonResponse
import io.reactivex.Single

interface IAdsRepository {
    fun getAdsJson(url: String): Single<AdsJsonResponse>
}
