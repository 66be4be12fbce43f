package a1

import app.ads.mediation.AdConstants
import app.ads.mediation.FallbackCallback

/**
 * Unity interstitial events: a failed load moves to the network after UNITY; a finished show runs the
 * user's action.
 */
class LoadErrorHolder : FallbackCallback(AdConstants.INTERSTITIAL_AD, "UNITY")
