package unnamed;

import com.google.common.collect.Multiset;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Skeletal implementation of the {@link Multiset} interface. Subclasses supply
 * {@link #add(Object, int)}, {@link #remove(Object, int)}, {@link #distinctCount()},
 * {@link #elementIterator()} and {@link #entryIterator()}. The element set and the entry set
 * are created on first use and cached.
 */
public abstract class MultisetBase<E> extends AbstractCollection<E> implements Multiset<E> {

    /**
     * Element set view whose iterator is {@link #elementIterator()}.
     */
    public class ElementSet extends Multisets.b<E> {

        @Override
        public Multiset<E> a() {
            return MultisetBase.this;
        }

        @Override
        public Iterator<E> iterator() {
            return MultisetBase.this.elementIterator();
        }
    }

    /**
     * Filled on first use; transient, so they are not serialized and get rebuilt on first use
     * after deserialization.
     */
    public transient Set<E> elementSet;

    public transient Set<Entry<E>> entrySet;

    // Query Operations

    @Override
    public boolean contains(Object element) {
        // True only when count reports at least one occurrence.
        return count(element) > 0;
    }

    @Override
    public boolean isEmpty() {
        // Empty exactly when the entry set is empty, whose size is distinctCount.
        return entrySet().isEmpty();
    }

    // Modification Operations

    /**
     * Adds a number of occurrences of an element to this multiset.
     *
     * @param element     the element to add occurrences of
     * @param occurrences the number of occurrences of the element to add
     * @return the count of the element before the operation
     */
    @Override
    public abstract int add(E element, int occurrences);

    /**
     * Adds a single occurrence of {@code element} through {@link #add(Object, int)}.
     */
    @Override
    public final boolean add(E element) {
        // Always returns true as Collection.add requires; the previous count from add(element, 1)
        // is ignored.
        add(element, 1);
        return true;
    }

    @Override
    public final boolean addAll(Collection<? extends E> elementsToAdd) {
        return Multisets.c(this, elementsToAdd);
    }

    /**
     * Removes a single occurrence of {@code element} through {@link #remove(Object, int)}.
     */
    @Override
    public final boolean remove(Object element) {
        // True only when the element had at least one occurrence before the removal.
        return remove(element, 1) > 0;
    }

    @Override
    public abstract int remove(Object element, int occurrences);

    @Override
    public final boolean removeAll(Collection<?> elementsToRemove) {
        return Multisets.i(this, elementsToRemove);
    }

    @Override
    public final boolean retainAll(Collection<?> elementsToRetain) {
        return Multisets.j(this, elementsToRetain);
    }

    /**
     * Returns an iterator across all distinct elements contained. Used by {@link ElementSet}.
     */
    public abstract Iterator<E> elementIterator();

    /**
     * Returns an iterator across all distinct entries contained in this multiset. Used by
     * {@link EntrySet}.
     */
    public abstract Iterator<Multiset.Entry<E>> entryIterator();

    /**
     * Returns the number of distinct elements; used as the size of {@link EntrySet}.
     */
    public abstract int distinctCount();

    /**
     * Equivalent to {@link #entrySet()}.toString().
     */
    @Override
    public final String toString() {
        // Output format follows the entry set's toString.
        return entrySet().toString();
    }

    /**
     * Returns the cached element set, creating it on first use.
     */
    @Override
    public Set<E> elementSet() {
        // The first call creates and caches the set; later calls return the same instance.
        Set<E> result = elementSet;
        if (result == null) {
            result = createElementSet();
            elementSet = result;
        }
        return result;
    }

    /**
     * Creates a new instance of this multiset's element set, which will be returned by {@link
     * #elementSet()}.
     */
    public Set<E> createElementSet() {
        // Subclasses can override this to supply a different element set.
        return new ElementSet();
    }

    @Override
    public Set<Entry<E>> entrySet() {
        Set<Entry<E>> result = entrySet;
        if (result == null) {
            result = createEntrySet();
            entrySet = result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        return Multisets.e(this, object);
    }

    @Override
    public final int hashCode() {
        // Built from the entry set, so it changes when any element's count changes.
        return entrySet().hashCode();
    }

    public class EntrySet extends Multisets.c<E> {

        @Override
        public Multiset<E> a() {
            return MultisetBase.this;
        }

        @Override
        public Iterator<Entry<E>> iterator() {
            return entryIterator();
        }

        @Override
        public int size() {
            // Counts distinct elements, not occurrences: a, a, b gives 2.
            return distinctCount();
        }
    }

    /**
     * Subclasses can override this to supply a different entry set.
     */
    public Set<Entry<E>> createEntrySet() {
        return new EntrySet();
    }
}
