/*
 * When invoked, resumes showAd from the entry after STARTAPP.
 */
package app.ads.mediation

class StartAppShowAction(val listener: ClickAction) : () -> Unit {
    override fun invoke() {
        AdLoader.showAd(listener, "STARTAPP")
    }
}
