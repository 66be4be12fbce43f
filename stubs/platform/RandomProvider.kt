// Stands in for Kotlin's PlatformImplementations.defaultPlatformRandom (platform.RandomProvider): instance.create() builds the first commit's app.random.RandomImpl.
package platform

import app.random.Random2
import app.random.RandomImpl

class RandomProvider {
    fun create(): Random2 = RandomImpl()

    companion object {
        @JvmField
        val instance = RandomProvider()
    }
}
