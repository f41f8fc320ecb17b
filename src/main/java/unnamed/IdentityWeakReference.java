/*
 * Weak reference usable as a key in hashed collections, with hash and equality fixed by the
 * referent's identity so that they stay stable even after the referent is collected.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * Weak reference to a Throwable that compares by the identity of its referent.
 */
public final class IdentityWeakReference extends WeakReference<Throwable> {

    public final int hash;

    public IdentityWeakReference(Throwable t, ReferenceQueue<Throwable> refQueue) {
        super(t, refQueue);
        // A null referent throws NullPointerException here, after super has already run.
        Objects.requireNonNull(t, "The referent cannot be null");
        // Captured once at construction, since get may later return null.
        hash = System.identityHashCode(t);
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || o.getClass() != IdentityWeakReference.class) {
            return false;
        }
        if (this == o) {
            return true;
        }
        IdentityWeakReference that = (IdentityWeakReference) o;
        if (this.hash == that.hash && this.get() == that.get()) {
            return true;
        }
        return false;
    }
}
