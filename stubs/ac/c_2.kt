// Stands in for RxJava 2's Disposable under its obfuscated name.
package ac

typealias c_2 = io.reactivex.disposables.Disposable
