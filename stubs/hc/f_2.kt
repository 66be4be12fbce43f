// Stands in for RxJava 2's SingleMap under its obfuscated name (a one-parameter form of it).
package hc

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleMap

@Suppress("UNCHECKED_CAST")
class f_2<R>(private val source: SingleSource<*>, private val mapper: Function<*, out R>) : Single<R>() {
    override fun subscribeActual(observer: SingleObserver<in R>) =
        SingleMap(source as SingleSource<Any?>, mapper as Function<Any?, R>).subscribe(observer)
}
