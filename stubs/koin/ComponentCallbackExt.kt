// Stands in for koin-android 2.0's ComponentCallbacks.getKoin() (called as a static function), over koin-android 2.2.3's getKoin().
package koin

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin

/** getKoin(): a handle whose `rootScope` is the root scope. */
fun getKoin(callbacks: ComponentCallbacks): KoinHandle = KoinHandle(callbacks.getKoin())
