/*
 * When invoked, resumes showAd from the entry after ADMOB.
 */
package app.ads.mediation

class AdmobShowAction(val listener: ClickAction) : () -> Unit {
    override fun invoke() {
        AdLoader.showAd(listener, "ADMOB")
    }
}
