// Stands in for Kotlin's kotlin.internal.PlatformImplementations and its IMPLEMENTATIONS instance, which the standard
// library keeps internal: addSuppressed hands on to the first commit's util.io.AddSuppressedStrategy, and
// defaultPlatformRandom builds the first commit's app.random.RandomImpl.
package stdlib

import app.random.Random2
import app.random.RandomImpl
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension.AbstractDesugaringStrategy
import util.io.AddSuppressedStrategy

class PlatformImplementations(private val strategy: AbstractDesugaringStrategy) {
    fun addSuppressed(cause: Throwable, exception: Throwable) = strategy.addSuppressed(cause, exception)

    fun defaultPlatformRandom(): Random2 = RandomImpl()
}

@JvmField
val IMPLEMENTATIONS = PlatformImplementations(AddSuppressedStrategy())
