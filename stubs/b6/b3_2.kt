// Stands in for Google measurement's flag Supplier interface (obfuscated b6.b3_2) that AppUtils implements.
package b6

interface b3_2 {
    fun zza(): Any?
}
