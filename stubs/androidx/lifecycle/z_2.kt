// Stands in for androidx ViewModel under the obfuscated name androidx.lifecycle.z_2: a() is its onCleared().
package androidx.lifecycle

abstract class z_2 : ViewModel() {
    open fun a() {
    }

    override fun onCleared() {
        a()
    }
}
