// Stands in for desugar's runtime ThrowableExtension, which has no served artifact: its AbstractDesugaringStrategy is the
// base of the first commit's util.io strategies, and CachingSuppressionStrategy reads the map and referenceQueue of its
// ConcurrentWeakIdentityHashMap (package-private in the real class).
package com.google.devtools.build.android.desugar.runtime;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import util.io.IdentityWeakReference;

public final class ThrowableExtension {
    private ThrowableExtension() {
    }

    public abstract static class AbstractDesugaringStrategy {
        public abstract void addSuppressed(Throwable throwable, Throwable suppressed);
    }

    public static final class ConcurrentWeakIdentityHashMap {
        public final ConcurrentHashMap<IdentityWeakReference, List<Throwable>> map = new ConcurrentHashMap<>(16, 0.75f, 10);
        public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();
    }
}
