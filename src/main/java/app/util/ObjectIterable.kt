/*
 * Exposes one iterator as a Sequence; every iterator() call returns that same instance.
 */
package app.util

internal class ObjectIterable(private val iterator: Iterator<Any>) : Sequence<Any> {
  override fun iterator(): Iterator<Any> {
    return iterator
  }
}
