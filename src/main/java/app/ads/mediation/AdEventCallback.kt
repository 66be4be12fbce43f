/*
 * Failure (with a message) or success outcome of an ad load.
 */
package app.ads.mediation

interface AdEventCallback {
    fun onFailed(message: String);
    fun onLoaded();
}
