package errorhandler

import io.reactivex.functions.Consumer
import timber.log.Timber
import viewmodel.AdsViewModel

/**
 * The ads config could not be fetched: logged, and null is published so the splash goes on with the
 * local AdConfig values.
 */
class AdErrorHandler(val model: AdsViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if (Timber.treeCount() > 0) {
            Timber.e("ads config failed: ${error.message}")
        }
        model.adsData.value = null
    }
}
