// Stands in for RxJava 2's SingleDoOnSuccess under its obfuscated name.
package jc

typealias b_2<T> = io.reactivex.internal.operators.single.SingleDoOnSuccess<T>
