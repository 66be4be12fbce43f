// Stands in for kotlinx.coroutines' JobSupport (obfuscated kd.p0_2): y(handler) is invokeOnCompletion.
package kd

interface p0_2 : n0_2 {
    fun y(handler: (Throwable?) -> Unit)
}
