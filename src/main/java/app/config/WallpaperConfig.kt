package app.config

object WallpaperConfig {
    @JvmField
    var enabled = true

    @JvmField
    var repoName = "example-user/example-repo"

    @JvmField
    var keywords = listOf("bt")

    @JvmField
    val defaultLimit: Int = 50

    @JvmField
    var maxSize: Int = 400

    @JvmField
    val emptyText: String = ""

    /** Album names, one tab each. */
    @JvmField
    var albums = listOf("bt")

    /** Remote ads config URL; blank keeps the local AdConfig values. */
    @JvmField
    var adControlUrl: String = ""

    /** The photo server's base URL (ends in "/"). */
    @JvmField
    var baseUrl: String = "http://127.0.0.1:8080/"
}
