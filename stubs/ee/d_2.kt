// Stands in for Koin's KoinApplication under the obfuscated name ee.d_2; it holds a real Koin 2.2.3 KoinApplication (`real`) and hands the work on to it.
package ee

import org.koin.core.KoinApplication

class d_2 {
    @JvmField
    val real: KoinApplication = KoinApplication.init()

    /** The Koin instance (Koin 2.0's `KoinApplication.koin`). */
    @JvmField
    val a = KoinRef(real)

    /** modules(): keeps the definitions in the root set and loads them into the real Koin. */
    fun a(modules: List<koin.Module>): d_2 {
        modules.forEach { a.b.a.a.addAll(it.definitions) }
        real.modules(modules.map { KoinBridge.toModule(it) })
        return this
    }

    companion object {
        /** Koin 2.0's static `KoinApplication.logger`; the default logs nothing below ERROR. */
        @JvmField
        var b: log.Logger = log.ErrorLogger()
    }
}
