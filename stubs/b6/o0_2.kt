// Stands in for Koin's GlobalContext (obfuscated b6.o0_2): b is the started application; setting it registers the real Koin 2.2.3 application in org.koin.core.context.GlobalContext, and it reads null again once that global context is stopped.
package b6

import org.koin.core.context.GlobalContext

object o0_2 {
    var b: ee.d_2? = null
        get() = field?.takeIf { GlobalContext.getOrNull() === it.real.koin }
        set(value) {
            field = value
            if (value != null) GlobalContext.register(value.real)
        }
}
