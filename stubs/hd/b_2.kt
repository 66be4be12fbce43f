// Stands in for Kotlin's KClass (obfuscated hd.b_2) as AppUtils.toWrapperClass types it.
package hd

interface b_2<T>
