// Stands in for Koin 2.0's GlobalContext: app is the started application; setting it registers the real Koin 2.2.3 application in org.koin.core.context.GlobalContext, and it reads null again once that global context is stopped.
package koin

object GlobalContext {
    var app: KoinApplication? = null
        get() = field?.takeIf { org.koin.core.context.GlobalContext.getOrNull() === it.real.koin }
        set(value) {
            field = value
            if (value != null) org.koin.core.context.GlobalContext.register(value.real)
        }
}
