/*
 * Random2 whose random property returns whatever RandomStorage.get() gives on each access.
 */
package app.random

import java.util.Random

class RandomImpl : RandomBase() {

    private val storage = RandomStorage()

    override val random: Random
        get() = storage.get()

}
