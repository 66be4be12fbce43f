package app.runtime

import reflection.DeclarationContainer

/**
 * A declaration container that can return its backing Java class.
 */
interface ClassContainer : DeclarationContainer {
    /**
     * Returns the Java [Class] object corresponding
     * to this Kotlin class.
     */
    val javaClass: Class<*>
}
