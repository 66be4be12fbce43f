package mediation

/**
 * The mediation settings under the package Splash and Home import them from.
 */
typealias AdConfig = app.ads.mediation.AdConfig
