package utils

/**
 * The ad view helpers under the name the banner listeners use.
 */
typealias NativeAdUtils = util.NativeAdUtils
