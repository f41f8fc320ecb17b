/*
 * Subclasses supply only get(index). The cursor sits between elements: next reads at position and
 * then advances, while previous steps back and then reads.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.NoSuchElementException;

/**
 * A list iterator over positions 0 to size - 1 that reads each element through get(index).
 * It starts before the given position.
 */
public abstract class IndexedListIterator<E> extends UnmodifiableListIterator<E> {
    public final int size;
    public int position;

    public abstract E get(int index);

    public IndexedListIterator(int size, int position) {
        // Accepts any position from 0 to size inclusive. With size 3 and position 3, only previous
        // works, and it reads index 2 first.
        Preconditions.checkPositionIndex(position, size);
        this.size = size;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads, then advances, so after next() nextIndex is one past the element returned.
        return get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
