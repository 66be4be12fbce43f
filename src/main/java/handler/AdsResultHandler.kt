package handler

import id.velsalix.cutebt21hd.data.remote.response.AdsJsonResponse
import io.reactivex.functions.Consumer
import viewmodel.AdsViewModel

/**
 * Publishes the fetched ads config to the view model.
 */
class AdsResultHandler(val model: AdsViewModel) : Consumer<AdsJsonResponse> {
    override fun accept(response: AdsJsonResponse) {
        model.adsData.value = response
    }
}
