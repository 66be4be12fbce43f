// Stands in for Kotlin's PlatformImplementations (obfuscated yc.b_2): its static instance a adds a suppressed exception, handing on to the first commit's util.io.AddSuppressedStrategy.
package yc

class b_2(private val strategy: com.google.devtools.build.android.desugar.runtime.ThrowableExtension.AbstractDesugaringStrategy) {
    fun a(cause: Throwable, exception: Throwable) = strategy.addSuppressed(cause, exception)

    companion object {
        @JvmField
        val a = b_2(util.io.AddSuppressedStrategy())
    }
}
