/*
 * A segmented queue: _cur points at the active QueueSegment, and each operation retries against it
 * until that segment gives an answer. When a segment can no longer serve a call, the caller moves
 * _cur to cur.next() with a compare-and-set. The CAS means only one thread's advance takes effect,
 * and any thread then rereads _cur on its next pass.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {

    private volatile Object _cur;

    public static final AtomicReferenceFieldUpdater curUpdater = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeQueue.class,
            Object.class,
            "_cur"
    );


    public LockFreeQueue(boolean withMultipleConsumers) {
        _cur = new QueueSegment(8, withMultipleConsumers);
    }

    /**
     * Result 0 means the node was stored and 2 makes the add fail. With 1, or any other code, the
     * loop runs again on a fresh read of _cur.
     */
    public final boolean addLast(E node) {
        while (true) {
            QueueSegment<E> cur = (QueueSegment<E>) _cur;
            int result;
            result = cur.tryAddLast(node);

            switch (result) {
                case 0:
                    return true;
                case 1:
                    QueueSegment<E> next = cur.next();
                    // A failed CAS means another thread already moved _cur, so the loop just
                    // rereads it.
                    curUpdater.compareAndSet(this, cur, next);
                    break;
                case 2:
                    return false;

            }
        }
    }

    public final void close() {
        while (true) {
            QueueSegment<E> cur = (QueueSegment<E>) _cur;
            // Closes the segment _cur points to; one that can't be closed (frozen) makes _cur advance.
            if (cur.close()) {
                return;
            } else {
                curUpdater.compareAndSet(this, cur, cur.next());
            }
        }
    }

    public final int size() {
        QueueSegment<E> cur = (QueueSegment<E>) _cur;
        // Only the segment _cur points at is counted, not any later ones.
        return cur.size();
    }

    public final E pollFirst() {
        while (true) {
            QueueSegment<E> cur = (QueueSegment<E>) _cur;
            Object result;
            result = cur.tryPollFirst();

            // On EMPTY the method advances _cur and tries again, so it returns only an element the
            // segment handed back.
            if (result != QueueSegment.EMPTY) {
                return (E) result;
            }
            QueueSegment<E> next = cur.next();
            curUpdater.compareAndSet(this, cur, next);
        }
    }


}
