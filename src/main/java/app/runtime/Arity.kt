package app.runtime

/**
 * Lets a function object report its parameter count, for example 0 or 2.
 */
interface Arity<R> {
    /** Returns the number of parameters of a function that implements this type. */
    val arity: Int
}
