// Stands in for Koin 2.0's definition Options (obfuscated ge.b_2): a = createdAtStart, b = override.
package ge

class b_2 {
    @JvmField
    var a = false

    @JvmField
    var b = false
}
