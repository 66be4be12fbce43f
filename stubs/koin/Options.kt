// Stands in for Koin 2.0's definition Options: isCreatedAtStart, override.
package koin

class Options {
    @JvmField
    var isCreatedAtStart = false

    @JvmField
    var override = false
}
