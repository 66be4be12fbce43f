package app.functions

/**
 * Used as the page-scroll callback. get() takes no arguments.
 */
interface Function3<P1, P2, P3, R> {
    fun get(): Any?
}
