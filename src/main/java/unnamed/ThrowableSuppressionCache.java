package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stores suppressed throwables next to each throwable without keeping it alive. Entries whose
 * throwable was collected are dropped on a later lookup.
 */
public final class ThrowableSuppressionCache {
    /**
     * The map of throwable weak reference to the list of suppressed throwables.
     */
    public final ConcurrentHashMap<ThrowableWeakReference, List<Throwable>> mSuppressedExceptions =
            new ConcurrentHashMap<>(16, 0.75f, 10);

    /**
     * The reference queue whose polled references are removed from {@link #mSuppressedExceptions}.
     */
    public final ReferenceQueue<Throwable> mReferenceQueue = new ReferenceQueue<>();

    /**
     * Returns the list of suppressed exceptions stored for the given throwable,
     * creating and storing a new one if none exists yet.
     *
     * @param throwable the throwable
     * @return the actual list of suppressed throwable
     */
    public final List<Throwable> getSuppressedExceptions(Throwable throwable) {
        Reference<? extends Throwable> queue;
        // Clear all the references that have been enqueued from the map.
        while ((queue = mReferenceQueue.poll()) != null) {
            // Stale entries are purged only here, at the start of each lookup.
            mSuppressedExceptions.remove(queue);
        }
        // Try to find existing model.
        final List<Throwable> ret =
                mSuppressedExceptions.get(new ThrowableWeakReference(throwable, null));
        if (ret != null) {
            // Found.
            return ret;
        } else {
            // A Vector, so concurrent adds to the same shared list are synchronised.
            final Vector<Throwable> vec = new Vector<>(2);
            // The lookup key above has no queue. Only this stored key is registered, so only
            // stored entries are ever enqueued.
            final ThrowableWeakReference key = new ThrowableWeakReference(throwable, mReferenceQueue);
            // Try to put key-value, if key exists, return its corresponding value.
            final List<Throwable> ret2 = mSuppressedExceptions.putIfAbsent(key, vec);
            // If another thread stored a list first, its list wins and this vector is dropped, so
            // all callers share one list.
            return ret2 == null ? vec : ret2;
        }
    }
}
