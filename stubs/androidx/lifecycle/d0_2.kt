// Stands in for an R8-merged helper class under the obfuscated name androidx.lifecycle.d0_2: c(t) is RxJava's Exceptions.throwIfFatal; the Open Measurement volume observer also holds one as its data object.
package androidx.lifecycle

import io.reactivex.exceptions.Exceptions

class d0_2 {
    companion object {
        @JvmStatic
        fun c(t: Throwable) = Exceptions.throwIfFatal(t)
    }
}
