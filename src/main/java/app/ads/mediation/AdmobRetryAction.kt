/*
 * Continues the show chain from the network after ADMOB.
 */
package app.ads.mediation

class AdmobRetryAction(val listener: ClickAction) : () -> Unit {
    override fun invoke() {
        AdLoader.showAd(listener, "ADMOB")
    }
}
