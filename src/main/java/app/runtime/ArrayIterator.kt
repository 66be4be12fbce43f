/*
 * Read-only iterator over an array from index 0 up to its size; remove always throws.
 */
package app.runtime

import java.util.NoSuchElementException

class ArrayIterator<T>(private val array: Array<T>) : MutableIterator<T> {

    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // index++ already ran before the failed access, so it is undone and index stays at
            // array.size, so repeated calls keep failing the same way.
            index--
            throw NoSuchElementException(e.message)
        }
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
