package helper

import app.ads.mediation.ClickAction

/**
 * The action after the ad that follows a saved photo: nothing more to do.
 */
class ImageUrlList : ClickAction {
    override fun run() {
    }
}
