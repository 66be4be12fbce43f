/*
 * When invoked, resumes showAd after UNITY, or calls onClick at the list's end.
 */
package app.ads.mediation

class UnityShowAction(val listener: ClickAction) : () -> Unit {
    override fun invoke() {
        AdLoader.showAd(listener, "UNITY")
    }
}
