/*
 * Load outcome for full-screen ads; AdLoader's handlers fall back on failure.
 */
package app.ads.mediation

interface FullScreenAdCallback {
    fun onFailed(message: String)
    fun onLoaded()
}
