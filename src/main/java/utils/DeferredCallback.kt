package utils

/**
 * The Unity rewarded load handler under the name UnityRewardedShowListener uses.
 */
typealias DeferredCallback = b6.LoadErrorCallback
