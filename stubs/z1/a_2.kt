// Stands in for androidx.concurrent's AbstractResolvableFuture (obfuscated z1.a_2); b_2 is its Cancellation marker value.
package z1

class a_2 {
    class b_2
}
