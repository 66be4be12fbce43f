package b6

import app.ads.mediation.AdConstants
import app.ads.mediation.FallbackCallback

/**
 * Unity rewarded load events: a failed load moves to the rewarded ad of the network after UNITY.
 */
class LoadErrorCallback : FallbackCallback(AdConstants.GIFT_AD, "UNITY")
