package app.random

import java.io.Serializable
import stdlib.IMPLEMENTATIONS

/**
 * A random number generator.
 *
 * The [Default] companion delegates to the platform's default generator.
 */
abstract class Random2 {
    /**
     * Returns a random [Int].
     */
    abstract fun nextInt(): Int

    /**
     * Returns a random [Int] number between 0 (inclusive) and the specified [until] bound (exclusive).
     */
    abstract fun nextInt(until: Int): Int

    companion object Default : Random2(), Serializable {
        /**
         * Created once, when the companion initializes. Every Default call shares this generator.
         */
        private val defaultRandom: Random2 = IMPLEMENTATIONS.defaultPlatformRandom()

        override fun nextInt(): Int = defaultRandom.nextInt()
        override fun nextInt(until: Int): Int = defaultRandom.nextInt(until)
    }
}
