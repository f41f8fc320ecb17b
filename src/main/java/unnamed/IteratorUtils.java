/*
 * Static helpers over iterators: bulk adding, membership, element-wise equality, filtering,
 * mapping, single-element and empty iterators, and a string form. The eager helpers advance the
 * iterator passed in, leaving it exhausted or part-way through. filter and transform instead wrap
 * their source and pull from it only as their result is advanced.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;
import com.google.common.collect.UnmodifiableListIterator;

import com.google.common.base.Preconditions;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IteratorUtils {
    public static <T> boolean addAllFrom(Collection<T> addTo, Iterator<? extends T> iterator) {
        Preconditions.checkNotNull(addTo);
        Preconditions.checkNotNull(iterator);
        boolean modified = false;
        while (iterator.hasNext()) {
            // |= stays true once any add has changed the collection. Adding [a, a] to an empty set
            // returns true, although the second add returns false.
            modified |= addTo.add(iterator.next());
        }
        return modified;
    }

    public static boolean containsElement(Iterator<?> iterator, Object element) {
        // null is matched by identity, since equals cannot be called on it. In the other branch
        // element is the receiver, so null elements from the iterator appear only as the argument.
        if (element == null) {
            while (iterator.hasNext()) {
                if (iterator.next() == null) {
                    return true;
                }
            }
        } else {
            while (iterator.hasNext()) {
                if (element.equals(iterator.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static <T> UnmodifiableIterator<T> emptyIterator() {
        // Same shared instance as emptyListIterator.
        return emptyListIterator();
    }

    public static boolean elementsEqual(Iterator<?> iterator1, Iterator<?> iterator2) {
        while (iterator1.hasNext()) {
            // iterator2 ran out first, as with [1, 2, 3] against [1, 2].
            if (!iterator2.hasNext()) {
                return false;
            }
            if (!ObjectUtils.isEqual(iterator1.next(), iterator2.next())) {
                return false;
            }
        }
        // iterator1 is exhausted, so the two are equal only if iterator2 is too; [1, 2] against
        // [1, 2, 3] gives false here.
        return !iterator2.hasNext();
    }

    public static <T> UnmodifiableListIterator<T> emptyListIterator() {
        // One shared zero-length instance serves every element type.
        return (UnmodifiableListIterator<T>) ArrayBackedList.EMPTY;
    }

    public static <T> UnmodifiableIterator<T> filter(Iterator<T> unfiltered, final Predicate<? super T> predicate) {
        Preconditions.checkNotNull(unfiltered);
        Preconditions.checkNotNull(predicate);
        return new LookaheadIterator<T>() {
            @Override
            public T computeNext() {
                while (unfiltered.hasNext()) {
                    final T element = unfiltered.next();
                    // Rejected elements are consumed from the source and skipped; endOfData() is
                    // returned only once the source runs out.
                    if (predicate.apply(element)) {
                        return element;
                    }
                }
                return endOfData();
            }
        };
    }

    public static <T> T getNextOrDefault(Iterator<? extends T> iterator, T defaultValue) {
        // Advances by at most one element, and returns defaultValue when the iterator is empty.
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }

    public static boolean removeAllFrom(Iterator<?> removeFrom, Collection<?> elementsToRemove) {
        Preconditions.checkNotNull(elementsToRemove);
        boolean result = false;
        while (removeFrom.hasNext()) {
            if (elementsToRemove.contains(removeFrom.next())) {
                // Removal goes through the iterator, so the source must support remove(). Every
                // match is removed, duplicates included.
                removeFrom.remove();
                result = true;
            }
        }
        return result;
    }

    public static <T> UnmodifiableIterator<T> singletonIterator(final T value) {
        return new UnmodifiableIterator<T>() {
            // Set by the first next(). After that, hasNext is false and next throws
            // NoSuchElementException; a null value is returned like any other.
            public boolean done;

            @Override
            public boolean hasNext() {
                return !this.done;
            }

            @Override
            public T next() {
                if (this.done) {
                    throw new NoSuchElementException();
                }
                this.done = true;
                return value;
            }
        };
    }

    public static String iteratorToString(Iterator<?> iterator) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        boolean first = true;
        while (iterator.hasNext()) {
            // A separator goes before every element but the first, so [1, 2] gives "[1, 2]" and an
            // empty iterator gives "[]".
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(iterator.next());
        }
        sb.append(']');
        return sb.toString();
    }

    public static <F, T> Iterator<T> transform(Iterator<F> fromIterator, final Function<? super F, ? extends T> function) {
        Preconditions.checkNotNull(function);
        // fromIterator is null-checked by the TransformingIterator constructor.
        return new TransformingIterator<F, T>(fromIterator) {
            @Override
            public T transform(F from) {
                return function.apply(from);
            }
        };
    }

    public static final class ArrayBackedList<T> extends IndexedListIterator<T> {
        public static final UnmodifiableListIterator<Object> EMPTY = new ArrayBackedList<>(new Object[0], 0, 0,
                0);
        public final T[] elements;
        public final int offset;

        public ArrayBackedList(T[] elements, int offset, int length, int index) {
            super(length, index);
            this.elements = elements;
            this.offset = offset;
        }

        @Override
        public T get(int index) {
            // Indices are relative to offset: with offset 2, index 1 reads elements[3].
            return this.elements[this.offset + index];
        }
    }
}
