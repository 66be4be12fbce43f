// Stands in for RxJava 2's CompletableFromAction under its obfuscated name.
package gc

typealias a_2 = io.reactivex.internal.operators.completable.CompletableFromAction
