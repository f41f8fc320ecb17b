/*
 * Weakly holds a Throwable and compares by referent identity. The hash is the identity hash taken
 * at construction, so it stays the same after the referent is collected. equals requires the same
 * class, the same hash and the same referent.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableWeakReference extends WeakReference<Throwable> {
    public final int identityHash;

    public ThrowableWeakReference(Throwable th, ReferenceQueue<Throwable> referenceQueue) {
        super(th, referenceQueue);
        this.identityHash = System.identityHashCode(th);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != ThrowableWeakReference.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ThrowableWeakReference throwableWeakReference = (ThrowableWeakReference) obj;
        // Once both referents are cleared, get() is null on each side, so only the hashes decide.
        return this.identityHash == throwableWeakReference.identityHash && get() == throwableWeakReference.get();
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
