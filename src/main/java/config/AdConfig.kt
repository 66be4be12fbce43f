package config

/**
 * The mediation settings under the package PhotoViewActivity imports them from.
 */
typealias AdConfig = app.ads.mediation.AdConfig
