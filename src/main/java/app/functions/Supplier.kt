/*
 * Zero-argument producer of an R; ViewModelCreator and ViewModelRequest use it.
 */
package app.functions

interface Supplier<R> {
    fun get(): R
}
