// Stands in for RxJava 2's Completable under the name its callers use.
package reactive

abstract class ReactiveSource : io.reactivex.Completable()
