package b6

/**
 * The ad view helpers under the name AdLoader uses.
 */
typealias NativeAdUtils = util.NativeAdUtils
