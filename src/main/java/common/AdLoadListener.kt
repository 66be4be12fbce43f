package common

import app.ads.mediation.AdConstants
import app.ads.mediation.FallbackCallback

/**
 * AdMob rewarded load events: a failed load moves to the rewarded ad of the network after ADMOB.
 */
class AdLoadListener : FallbackCallback(AdConstants.GIFT_AD, "ADMOB")
