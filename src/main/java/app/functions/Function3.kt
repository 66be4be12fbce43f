package app.functions

/**
 * Used as the page-scroll callback: invoke takes the position, offset and pixel offset.
 */
interface Function3<P1, P2, P3, R> {
    fun get(): Any?

    fun invoke(p1: P1, p2: P2, p3: P3): R
}
