package settings

/** Rows of the photo or favorite table. */
typealias Settings = io.reactivex.Single<List<entity.PhotoRecord>>
