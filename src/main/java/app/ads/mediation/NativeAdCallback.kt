package app.ads.mediation

/**
 * Told when a native ad load fails.
 */
interface NativeAdCallback {
    fun onError(message: String)
}
