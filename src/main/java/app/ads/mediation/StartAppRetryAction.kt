/*
 * Continues the show chain from the network after STARTAPP.
 */
package app.ads.mediation

class StartAppRetryAction(val listener: ClickAction) : () -> Unit {
    override fun invoke() {
        AdLoader.showAd(listener, "STARTAPP")
    }
}
