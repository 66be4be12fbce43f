package app.ads.mediation

/**
 * The same callback as NativeAdCallback, implemented through onFailed.
 */
interface NativeAdFailureCallback : NativeAdCallback {
    fun onFailed(message: String)

    override fun onError(message: String) = onFailed(message)
}
