/*
 * Implements List by delegating to an ArrayList while keeping the element count as this object's
 * own AtomicInteger value, which size() and isEmpty() read instead of the list. Each add, remove,
 * retain or clear made through this class or its list iterator then stores backingList.size() with
 * lazySet, an ordered store that another thread may see slightly late. Lookups, set(), toArray and
 * subList go straight to backingList and leave the count alone. The count matches the contents
 * only while every change passes through these mutators.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * List implementation that counts the number of elements in it.
 *
 * @param <T> the element type of the list
 */
public final class CountingList<T> extends AtomicInteger implements List<T>, RandomAccess {

    private static final long serialVersionUID = 3972397474470203923L;

    /**
     * Holds the elements. It is public, and changes made on it directly do not update the count.
     */
    public final ArrayList<T> backingList;

    /**
     * Constructs an empty countingList.
     */
    public CountingList() {
        this.backingList = new ArrayList<T>();
    }

    /**
     * Constructs an empty countingList with the given initial capacity.
     * @param initialCapacity the capacity of the internal array
     */
    public CountingList(int initialCapacity) {
        this.backingList = new ArrayList<T>(initialCapacity);
    }

    @Override
    public void add(int location, T object) {
        backingList.add(location, object);
        // The count is reloaded from the list size rather than incremented. If the insert throws,
        // as with IndexOutOfBoundsException for a bad location, lazySet is never reached and the
        // count stays as it was.
        this.lazySet(backingList.size());
    }

    @Override
    public boolean add(T object) {
        boolean result = backingList.add(object);
        this.lazySet(backingList.size());
        return result;
    }

    @Override
    public boolean addAll(int location, Collection<? extends T> collection) {
        boolean result = backingList.addAll(location, collection);
        this.lazySet(backingList.size());
        return result;
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        boolean result = backingList.addAll(collection);
        // For example, adding three elements to a list of two stores 5. An empty collection stores
        // the same size again and returns false.
        this.lazySet(backingList.size());
        return result;
    }

    @Override
    public void clear() {
        backingList.clear();
        // The result is known, so 0 is stored without asking the list.
        this.lazySet(0);
    }

    @Override
    public boolean contains(Object object) {
        return backingList.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return backingList.containsAll(collection);
    }

    @Override
    public boolean equals(Object object) {
        // Compares elements only: against another CountingList's backing list, or through
        // ArrayList.equals against any other object. A plain List with the same elements in the
        // same order is therefore equal, and the counter value plays no part.
        if (object instanceof CountingList) {
            return backingList.equals(((CountingList<?>) object).backingList);
        }
        return backingList.equals(object);
    }

    @Override
    public T get(int location) {
        return backingList.get(location);
    }

    @Override
    public int hashCode() {
        // Taken from the backing list so that it agrees with equals.
        return backingList.hashCode();
    }

    @Override
    public int indexOf(Object object) {
        return backingList.indexOf(object);
    }

    @Override
    public boolean isEmpty() {
        return this.get() == 0;
    }

    @Override
    public Iterator<T> iterator() {
        // Returns the wrapping list iterator, so a remove() during iteration also updates the
        // count.
        return listIterator();
    }

    @Override
    public int lastIndexOf(Object object) {
        return backingList.lastIndexOf(object);
    }

    @Override
    public ListIterator<T> listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<T> listIterator(int location) {
        final ListIterator<T> iterator = backingList.listIterator(location);
        // Removes and adds through the iterator update the count, as the list's own do.
        return new ListIterator<T>() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public T next() {
                return iterator.next();
            }

            @Override
            public boolean hasPrevious() {
                return iterator.hasPrevious();
            }

            @Override
            public T previous() {
                return iterator.previous();
            }

            @Override
            public int nextIndex() {
                return iterator.nextIndex();
            }

            @Override
            public int previousIndex() {
                return iterator.previousIndex();
            }

            @Override
            public void remove() {
                iterator.remove();
                CountingList.this.lazySet(backingList.size());
            }

            @Override
            public void set(T object) {
                // Replacing an element leaves the size unchanged, so the count is not touched here
                // or in set(int, T) below.
                iterator.set(object);
            }

            @Override
            public void add(T object) {
                iterator.add(object);
                CountingList.this.lazySet(backingList.size());
            }
        };
    }

    @Override
    public T remove(int location) {
        T result = backingList.remove(location);
        this.lazySet(backingList.size());
        return result;
    }

    @Override
    public boolean remove(Object object) {
        boolean result = backingList.remove(object);
        // The size is stored even when nothing matched, which rewrites the same value.
        this.lazySet(backingList.size());
        return result;
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        boolean result = backingList.removeAll(collection);
        this.lazySet(backingList.size());
        return result;
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        boolean result = backingList.retainAll(collection);
        this.lazySet(backingList.size());
        return result;
    }

    @Override
    public T set(int location, T object) {
        return backingList.set(location, object);
    }

    @Override
    public int size() {
        // Returns the counter, which can briefly lag behind backingList after a lazySet made on
        // another thread.
        return this.get();
    }

    @Override
    public List<T> subList(int start, int end) {
        // The view belongs to backingList, so adding or removing through it does not change the
        // count.
        return backingList.subList(start, end);
    }

    @Override
    public Object[] toArray() {
        return backingList.toArray();
    }

    @Override
    public <E> E[] toArray(E[] array) {
        return backingList.toArray(array);
    }

    @Override
    public String toString() {
        return backingList.toString();
    }
}
