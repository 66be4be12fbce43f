// Stands in for the logging facade the compiled code calls (Timber), handing on to Timber.
package logging

import timber.log.Timber

object Logger {
    @JvmStatic
    fun logError(error: Throwable) = Timber.e(error)
}
