// Stands in for a Google measurement class (obfuscated b6.d3_2) whose static a is read only to initialise it first.
package b6

object d3_2 {
    @JvmField
    val a: Any? = null
}
