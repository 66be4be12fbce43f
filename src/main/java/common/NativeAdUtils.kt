package common

import app.ads.mediation.ClickAction

/**
 * The action after a rewarded ad: nothing more to do, the reward goes through its own callback.
 */
class NativeAdUtils : ClickAction {
    override fun run() {
    }
}
