// Stands in for RxJava 2's SingleMap under its obfuscated name.
package jc

typealias e<T, R> = io.reactivex.internal.operators.single.SingleMap<T, R>
