package unnamed;

import com.facebook.common.internal.Closeables;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.logging.FLog;
import com.facebook.common.references.ResourceReleaser;
import com.facebook.common.references.SharedReference;
import com.facebook.infer.annotation.PropagatesNullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Each instance owns one share of a SharedReference. Closing gives that share back exactly once.
 */
public final class CloseableReference<T> implements Cloneable, Closeable {

    public static Class<CloseableReference> TAG = CloseableReference.class;

    public static final ResourceReleaser<Closeable> CLOSEABLE_RELEASER =
            new ResourceReleaser<Closeable>() {
                @Override
                public void release(Closeable value) {
                    try {
                        Closeables.close(value, true);
                    } catch (IOException e) {
                        // Nothing we can do here.
                    }
                }
            };

    /**
     * Guarded by this object's monitor. It only ever changes from false to true.
     */
    public boolean isClosed = false;
    public final SharedReference<T> sharedReference;

    /**
     * Returns a cloned CloseableReference if the reference is valid otherwise null
     * @param ref the CloseableReference to clone
     */
    public static <T> CloseableReference<T> cloneOrNull(CloseableReference<T> ref) {
        return ref != null ? ref.cloneIfOpen() : null;
    }

    /**
     * Returns the list of cloned elements in the input collection. Any null references in the input
     * list will not be cloned. Any invalid reference in the input list will not be cloned.
     * @param refs the list of CloseableReferences whose elements need to be cloned
     * @return the list of cloned elements
     */
    public static <T> List<CloseableReference<T>> cloneOrNulls(
            @PropagatesNullable Collection<CloseableReference<T>> refs) {
        if (refs == null) {
            return null;
        }

        // Same size and order as the input. Null or closed entries become null elements.
        List<CloseableReference<T>> clones = new ArrayList<CloseableReference<T>>(refs.size());

        for (CloseableReference<T> ref : refs) {
            clones.add(cloneOrNull(ref));
        }

        return clones;
    }

    /**
     * Closes the reference if it's not null.
     * @param ref the CloseableReference to close
     */
    public static void closeSafely(CloseableReference<?> ref) {
        if (ref != null) {
            ref.close();
        }
    }

    /**
     * Iterates through the list of elements, and closes each element one by one. This method has
     * no effect if the input list is null. Each reference will be closed with
     * CloseableReference#closeSafely.
     * @param refs the list whose elements should be released
     */
    public static void closeAllSafely(Iterable<? extends CloseableReference<?>> refs) {
        // do nothing if the list is null
        if (refs != null) {
            for (CloseableReference<?> ref : refs) {
                closeSafely(ref);
            }
        }
    }

    /**
     * Returns whether the reference is a valid reference or not. A valid reference has not been
     * closed.
     * @param ref the CloseableReference to check
     */
    public static boolean isValid(CloseableReference<?> ref) {
        return ref != null && ref.isValid();
    }

    /**
     * Returns a reference to the given closeable object. The reference has to be explicitly closed
     * when no longer needed.
     *
     * @param t The java closeable object
     * @param <T> Type of the java closeable object
     * @return The CloseableReference instance referring to the given java closeable object or null
     *         if null was given
     */
    public static <T extends Closeable> CloseableReference<T> of(@PropagatesNullable T t) {
        if (t == null) {
            return null;
        }
        // The unchecked cast holds because this releaser accepts any Closeable.
        return new CloseableReference<>(t, (ResourceReleaser<T>) CLOSEABLE_RELEASER);
    }

    /**
     * Returns a reference to the given object. The reference has to be explicitly closed
     * when no longer needed.
     *
     * @param t The object
     * @param releaser The class that will dispose of the closeable object when required
     * @param <T> Type of the object
     * @return The CloseableReference instance referring to the object or null
     *         if null was given
     */
    public static <T> CloseableReference<T> of(
            @PropagatesNullable T t, ResourceReleaser<T> releaser) {
        if (t == null) {
            return null;
        }
        return new CloseableReference<>(t, releaser);
    }

    public CloseableReference(T t, ResourceReleaser<T> resourceReleaser) {
        // Wraps a new value in a fresh SharedReference. It does not call retain, unlike the other
        // constructor.
        this.sharedReference = new SharedReference<T>(t, resourceReleaser);
    }

    public CloseableReference(SharedReference<T> sharedReference) {
        Preconditions.checkNotNull(sharedReference);
        this.sharedReference = sharedReference;
        // Adds a share for this new reference, so its own close() releases exactly that share.
        sharedReference.addReference();
    }

    /**
     * Gets the underlying closeable of this CloseableReference.
     * The behavior is undefined if isValid() returns false for this reference.
     * @return the stored closeable object or null.
     */
    public synchronized T get() {
        return this.sharedReference.get();
    }

    /**
     * @return whether this CloseableReference is valid or not. A valid CloseableReference
     *     is valid until it is closed.
     */
    public synchronized boolean isValid() {
        return !this.isClosed;
    }

    /**
     * Closes this reference. The underlying resource may be released.
     */
    @Override
    public void close() {
        // Only the flag flip is locked. A second close returns early, so release runs once, and it
        // runs outside this monitor.
        synchronized (this) {
            if (isClosed) {
                return;
            }
            isClosed = true;
        }
        this.sharedReference.deleteReference();
    }

    /**
     * Creates a new CloseableReference referring to the same SharedReference object as this one. It
     * increases the reference count to that object so that it originally had as well as the new one
     * separately, but the original is not affected.
     * @return a new CloseableReference that references to the same SharedReference.
     */
    @Override
    public synchronized CloseableReference<T> clone() {
        // Cloning a closed reference fails this state check instead of reviving the resource.
        Preconditions.checkState(isValid());
        return new CloseableReference<T>(sharedReference);
    }

    /**
     * Create a new CloseableReference referring to the same SharedReference object as this one if
     * it's valid, otherwise null. It increases the reference count to that object so that it
     * originally had as well as the new one separately, but the original is not affected.
     * @return a new CloseableReference that references to the same SharedReference.
     */
    public synchronized CloseableReference<T> cloneIfOpen() {
        // Both this method and close lock this object, so the reference cannot close between the
        // check and the clone.
        if (isValid()) {
            return this.clone();
        } else {
            return null;
        }
    }

    /**
     * Checks on garbage collection that the resource has been released.
     */
    @Override
    public void finalize() throws Throwable {
        try {
            synchronized (this) {
                if (isClosed) {
                    return;
                }
            }
            // Logs the identity hashes in hex and then releases the leaked share.
            FLog.w(
                    TAG,
                    "Finalized without closing: %x %x (type = %s)",
                    System.identityHashCode(this),
                    System.identityHashCode(sharedReference),
                    sharedReference.get().getClass().getName());
            close();
        } finally {
            // Runs even on the early return for an already-closed reference.
            super.finalize();
        }
    }

    public int getValueIdentityHash() {
        // 0 for a closed reference; otherwise the identity hash of the held value.
        return isValid() ? System.identityHashCode(sharedReference.get()) : 0;
    }
}
