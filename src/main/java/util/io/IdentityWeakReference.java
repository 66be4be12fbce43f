/*
 * Weak reference to a throwable that compares by identity. Two references are equal when they hold
 * the same object, and the hash is the referent's identity hash, recorded at construction.
 */
package util.io;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference<Throwable> {
    public final int identityHash;

    public IdentityWeakReference(Throwable throwable, ReferenceQueue<Throwable> referenceQueue) {
        super(throwable, referenceQueue);
        // Captured up front because get() returns null once the throwable is collected, and a
        // stored map key's hash must never change.
        this.identityHash = System.identityHashCode(throwable);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || o.getClass() != IdentityWeakReference.class) {
            return false;
        }
        if (this == o) {
            return true;
        }
        IdentityWeakReference identityWeakReference = (IdentityWeakReference) o;
        // Once both referents are cleared, two references with the same recorded hash compare
        // equal, because null equals null.
        return this.identityHash == identityWeakReference.identityHash && get() == identityWeakReference.get();
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
