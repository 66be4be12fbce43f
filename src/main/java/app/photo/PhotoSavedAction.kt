package app.photo

import app.ads.mediation.ClickAction

/**
 * The action after the ad that follows a saved photo: nothing more to do.
 */
class PhotoSavedAction : ClickAction {
    override fun run() {
    }
}
