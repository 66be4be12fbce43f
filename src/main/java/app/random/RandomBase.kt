package app.random

import java.util.Random

/**
 * The base class for random number generators implementations.
 *
 * An implementation should define the [random] property.
 */

abstract class RandomBase : Random2() {
    internal abstract val random: Random

    override fun nextInt() = random.nextInt()
    /**
     * Throws IllegalArgumentException when until is not positive, as java.util.Random does.
     */
    override fun nextInt(until: Int) = random.nextInt(until)

}
