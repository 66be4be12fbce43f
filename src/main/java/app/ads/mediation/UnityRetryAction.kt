/*
 * Continues the show chain; if UNITY is last, the listener fires.
 */
package app.ads.mediation

class UnityRetryAction(val listener: ClickAction) : () -> Unit {
    override fun invoke() {
        AdLoader.showAd(listener, "UNITY")
    }
}
