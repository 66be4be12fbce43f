package app.util

import app.util.b_2

/**
 * iterator() returns the same instance on every call, so the contents can be traversed only once.
 */
internal class ObjectIterable(private val iterator: Iterator<Any>) : b_2<Any> {
  override fun iterator(): Iterator<Any> {
    return iterator
  }
}
