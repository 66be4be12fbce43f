/*
 * Suppression strategy that records suppressed exceptions in its own weak identity map instead of
 * on the throwable. Each call rejects self-suppression, removes entries whose throwables were
 * collected, then finds or creates the throwable's list and appends to it. Keys compare by
 * identity, so two equal but distinct throwables get separate lists.
 */
package util.io;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension.AbstractDesugaringStrategy;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension.ConcurrentWeakIdentityHashMap;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

public final class CachingSuppressionStrategy extends AbstractDesugaringStrategy {
    public final ConcurrentWeakIdentityHashMap cache = new ConcurrentWeakIdentityHashMap();

    @Override // ThrowableExtension.AbstractDesugaringStrategy
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        if (suppressed == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        ConcurrentWeakIdentityHashMap weakMap = this.cache;
        // Drop entries whose throwables have already been collected.
        while (true) {
            Reference staleKey = weakMap.referenceQueue.poll();
            if (staleKey == null) {
                break;
            } else {
                weakMap.map.remove(staleKey);
            }
        }
        // A lookup key needs no queue, because equality uses only the identity hash and the
        // referent. Only stored keys are registered with the queue, so the purge removes only
        // stored keys.
        IdentityWeakReference lookupKey = new IdentityWeakReference(throwable, null);
        List list = weakMap.map.get(lookupKey);
        if (list == null) {
            // Vector is synchronized, so concurrent adds to one list do not interleave.
            Vector vector = new Vector(2);
            IdentityWeakReference key = new IdentityWeakReference(throwable, weakMap.referenceQueue);
            // If another thread stored a list first, putIfAbsent returns it and that list is used,
            // so both suppressed exceptions end up in one list.
            list = weakMap.map.putIfAbsent(key, vector);
            if (list == null) {
                list = vector;
            }
        }
        list.add(suppressed);
    }
}
