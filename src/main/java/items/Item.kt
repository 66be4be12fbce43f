package items

/** A row count. */
typealias Item = io.reactivex.Single<Int>
