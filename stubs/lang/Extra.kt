// Stands in for kotlin.Pair under the second name the compiled splash runnable uses.
package lang

class Extra(first: String, second: Any?) : tuples.ValuePair(first, second)
