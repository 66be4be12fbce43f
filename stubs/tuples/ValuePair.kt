// Stands in for kotlin.Pair as the compiled Java listeners name it: an extra's key and value.
package tuples

open class ValuePair(@JvmField val first: String, @JvmField val second: Any?)
