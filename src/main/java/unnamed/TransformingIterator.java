/*
 * Presents another iterator's elements mapped through transform, with one call per next(). hasNext
 * and remove go straight to the backing iterator, so remove deletes the source element behind the
 * last result. Because these methods are final, subclasses supply only transform.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Iterator;

public abstract class TransformingIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> backingIterator;

    public TransformingIterator(Iterator<? extends F> backingIterator) {
        Preconditions.checkNotNull(backingIterator);
        this.backingIterator = backingIterator;
    }

    public abstract T transform(F from);

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.backingIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final T next() {
        return transform(this.backingIterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.backingIterator.remove();
    }
}
