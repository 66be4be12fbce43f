/*
 * Every NullScope instance equals every other, with hash 0 and the fixed text "Scope['null']".
 */
package scope

class NullScope {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is NullScope -> true
            else -> false
        }
    }

    override fun hashCode(): Int =
        0

    override fun toString(): String =
        "Scope['null']"
}
