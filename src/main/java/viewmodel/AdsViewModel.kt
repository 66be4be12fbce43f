package viewmodel

import androidx.lifecycle.MutableLiveData
import app.photo.IAdsRepository
import base.BaseViewModel
import common.AppSchedulers
import common.SchedulerProvider
import id.velsalix.cutebt21hd.data.remote.response.AdsJsonResponse

/** The remote ads config: adsData gets the fetched config, or null when the fetch failed. */
class AdsViewModel @JvmOverloads constructor(
    val adsApi: IAdsRepository,
    val schedulerProvider: SchedulerProvider = AppSchedulers
) : BaseViewModel() {

    val adsData = MutableLiveData<AdsJsonResponse?>()
}
