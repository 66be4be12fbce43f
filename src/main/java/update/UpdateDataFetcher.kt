package update

import android.content.Context
import io.reactivex.functions.Consumer
import timber.log.Timber

/** Success sink of a keyword's background update; the rows were stored on the way. */
class UpdateDataFetcher(private val context: Context, private val keyword: String) : Consumer<Any?> {
    override fun accept(result: Any?) {
        Timber.d("updated %s: %d photos", keyword, (result as? List<*>)?.size ?: 0)
    }
}
