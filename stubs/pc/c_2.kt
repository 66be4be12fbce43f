// Stands in for RxJava 2's OpenHashSet under its obfuscated name.
package pc

typealias c_2<T> = io.reactivex.internal.util.OpenHashSet<T>
