// Stands in for a library's ranged data source (util.io.DataSource), the base of ClippedDataSource: a length and a stream over a range.
package util.io

import java.io.Closeable
import java.io.IOException
import java.io.InputStream

abstract class DataSource : Closeable {
    abstract fun length(): Long

    @Throws(IOException::class)
    abstract fun open(offset: Long, length: Long): InputStream
}
