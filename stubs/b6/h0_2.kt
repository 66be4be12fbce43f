// Stands in for R8-merged library helpers under the obfuscated name b6.h0_2: c(ComponentCallbacks) is koin-android's ComponentCallbacks.getKoin().
package b6

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin

object h0_2 {
    /** getKoin(): a handle whose `b` is the root scope. */
    @JvmStatic
    fun c(callbacks: ComponentCallbacks): KoinHandle = KoinHandle(callbacks.getKoin())
}
