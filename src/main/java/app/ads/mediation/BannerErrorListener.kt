/*
 * Banner failure hook; AdLoader's implementations fall back to the next network.
 */
package app.ads.mediation

interface BannerErrorListener {

    fun onError(message: String)
}
