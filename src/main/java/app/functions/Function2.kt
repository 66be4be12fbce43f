/*
 * Generic two-argument function; both providers implement it with a scope and parameters.
 */
package app.functions

interface Function2<P1, P2, R> {
    fun invoke(param1: P1, param2: P2): R
}
