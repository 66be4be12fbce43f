// Stands in for desugar's ConcurrentWeakIdentityHashMap (concurrent.WeakIdentityMap): the map of suppressed throwables and the queue of collected keys.
package concurrent

import java.lang.ref.ReferenceQueue
import java.util.concurrent.ConcurrentHashMap

class WeakIdentityMap {
    @JvmField
    val map = ConcurrentHashMap<util.io.IdentityWeakReference, List<Throwable>>(16, 0.75f, 10)

    @JvmField
    val queue = ReferenceQueue<Throwable>()
}
