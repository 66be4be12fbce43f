package app.config

import collections.ImageUrlList

object WallpaperConfig {
    @JvmField
    var enabled = true

    @JvmField
    var repoName = "example-user/example-repo"

    @JvmField
    var keywords = ImageUrlList.create("bt")

    @JvmField
    val defaultLimit: Int = 50

    @JvmField
    var maxSize: Int = 400

    @JvmField
    val emptyText: String = ""
}
