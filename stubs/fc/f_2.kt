// Stands in for RxJava 2's ConsumerSingleObserver (onSuccess, onError) under its obfuscated name.
package fc

typealias f_2<T> = io.reactivex.internal.observers.ConsumerSingleObserver<T>
