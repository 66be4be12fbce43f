package errorhandler

import io.reactivex.functions.Consumer
import viewmodel.AdsViewModel

/**
 * The ads config could not be fetched: logged, and null is published so the splash goes on with the
 * local AdConfig values.
 */
class AdErrorHandler(val model: AdsViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if (xe.a_2.e() > 0) {
            xe.a_2.c("ads config failed: ${error.message}")
        }
        model.adsData.value = null
    }
}
