// Stands in for RxJava 2's Single under its obfuscated name (io.reactivex.Single).
package yb

typealias n_2<T> = io.reactivex.Single<T>
