// Stands in for Kotlin's FallbackThreadLocalRandom thread-local (app.random.RandomStorage): one java.util.Random per thread.
package app.random

import java.util.Random

class RandomStorage : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
