/*
 * Abstract iterator where subclasses supply computeNext, which returns the next value or calls
 * endOfData; hasNext computes at most one value ahead and caches it, and next hands that value out
 * and resets the cache.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableIterator;

import java.util.NoSuchElementException;

/**
 * An iterator whose elements are computed lazily by {@link #computeNext}.
 */
public abstract class LookaheadIterator<T> extends UnmodifiableIterator<T> {
    public State state = State.NOT_READY;

    public T nextValue;

    @Override
    public final boolean hasNext() {
        Preconditions.checkState(state != State.FAILED);
        switch (state) {
            case DONE:
                return false;
            case READY:
                return true;
            default:
        }
        return tryToComputeNext();
    }

    public final boolean tryToComputeNext() {
        // Set to FAILED first so that if computeNext throws, the state stays FAILED and every
        // later hasNext fails its checkState.
        state = State.FAILED;
        nextValue = computeNext();
        // A call to endOfData inside computeNext sets DONE, so its null return is not treated as a
        // value.
        if (state != State.DONE) {
            state = State.READY;
            return true;
        }
        return false;
    }

    public final T endOfData() {
        state = State.DONE;
        return null;
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = State.NOT_READY;
        T result = nextValue;
        nextValue = null;
        return result;
    }

    public abstract T computeNext();

    public enum State {
        READY, NOT_READY, DONE, FAILED,
    }
}
