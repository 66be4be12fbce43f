package app.ads.mediation

/**
 * Receives a rewarded ad's result: the reward earned, 0 when none.
 */
interface ShowCallback {
    fun onResult(result: Int)
}
