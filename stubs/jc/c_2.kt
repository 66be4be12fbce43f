// Stands in for RxJava 2's SingleFromCallable under its obfuscated name, with the Single operators
// called on it: a = observeOn, d = subscribeOn, b = subscribe.
package jc

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver
import java.util.concurrent.Callable

class c_2<T> private constructor(private val source: Single<T>) : Single<T>() {

    constructor(callable: Callable<out T>) : this(Single.fromCallable(callable))

    fun a(scheduler: Scheduler): c_2<T> = c_2(source.observeOn(scheduler))

    fun d(scheduler: Scheduler): c_2<T> = c_2(source.subscribeOn(scheduler))

    fun b(observer: SingleObserver<in T>) = source.subscribe(observer)

    override fun subscribeActual(observer: SingleObserver<in T>) = source.subscribe(observer)
}
