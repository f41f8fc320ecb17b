/*
 * Immutable sorted set backed by an ImmutableList in ascending comparator order, answering lookups
 * by binary search over that list. headIndex and tailIndex turn an element into a boundary index.
 * floor, lower, ceiling, higher and the head, tail and sub set views are all built from those two
 * indexes. Sub sets and the descending set wrap a sublist or reversed list of the elements.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.collect.Multiset;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

@SuppressWarnings("rawtypes")
public final class ImmutableSortedSet<E> extends SortedSetBase<E> {
    public static final ImmutableSortedSet<Comparable> EMPTY = new ImmutableSortedSet<>(ImmutableList.of(), NaturalOrdering.natural());

    public final transient ImmutableList<E> elements;

    /**
     * Order is not checked here; elements must already be sorted by the comparator without
     * duplicates, because every lookup relies on Collections.binarySearch.
     */
    public ImmutableSortedSet(ImmutableList<E> elements, Comparator<? super E> comparator) {
        super(comparator);
        this.elements = elements;
    }

    @Override
    public int copyIntoArray(Object[] objects, int i) {
        return this.elements.copyIntoArray(objects, i);
    }

    @Override
    public ImmutableList<E> asList() {
        return this.elements;
    }

    @Override
    public boolean isPartialView() {
        return this.elements.isPartialView();
    }

    @Override
    public E ceiling(E e) {
        // An index equal to size means every element is less than e, so there is no ceiling.
        int tailIndex = tailIndex(e, true);
        if (tailIndex == size()) {
            return null;
        }
        return this.elements.get(tailIndex);
    }

    @Override
    public boolean contains(Object obj) {
        if (obj == null) {
            return false;
        }
        // indexOf can throw ClassCastException for an object the comparator cannot handle, and
        // that is treated as absent.
        try {
            if (indexOf(obj) >= 0) {
                return true;
            }
            return false;
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        // A multiset is reduced to its distinct elements so repeated counts do not upset the merge
        // walk below.
        if (collection instanceof Multiset) {
            collection = ((Multiset) collection).elementSet();
        }
        // The merge walk needs both sides in the same order; with a different comparator, or with
        // at most one element, the per-element check is used.
        if (!SetsHelper.hasSameComparator(comparator(), collection) || collection.size() <= 1) {
            return super.containsAll(collection);
        }
        Iterator it = iterator();
        Iterator it2 = collection.iterator();
        // Reaching here means the collection has at least two elements, so an empty set cannot
        // contain them.
        if (!it.hasNext()) {
            return false;
        }
        Object next = it2.next();
        Object next2 = it.next();
        while (true) {
            try {
                // Merge step over both ascending iterators: p < 0 advances this set, p == 0
                // matches and advances the collection, and p > 0 means the wanted element was
                // passed over. For example, this {1,3} against {1,2} fails when 3 is compared with
                // 2.
                int p = unsafeCompare(next2, next);
                if (p < 0) {
                    if (!it.hasNext()) {
                        return false;
                    }
                    next2 = it.next();
                } else if (p == 0) {
                    if (!it2.hasNext()) {
                        return true;
                    }
                    next = it2.next();
                } else if (p > 0) {
                    return false;
                }
            } catch (NullPointerException e) {
                return false;
            } catch (ClassCastException e2) {
                return false;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        if (size() != set.size()) {
            return false;
        }
        if (isEmpty()) {
            return true;
        }
        // With matching order and equal size, equal sets yield equal elements position by
        // position, so one lockstep pass decides.
        if (SetsHelper.hasSameComparator(this.comparator, set)) {
            Iterator it = set.iterator();
            try {
                Iterator it2 = iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    Object next2 = it.next();
                    if (next2 == null || unsafeCompare(next, next2) != 0) {
                        return false;
                    }
                }
                return true;
            } catch (ClassCastException e) {
                return false;
            } catch (NoSuchElementException e2) {
                return false;
            }
        }
        return containsAll(set);
    }

    @Override
    public E first() {
        if (isEmpty()) {
            throw new NoSuchElementException();
        }
        return this.elements.get(0);
    }

    @Override
    public E floor(E e) {
        // An inclusive headIndex counts the elements not greater than e, so the element before it
        // is the floor. In {10,20,30}, e = 25 gives 2, so the floor is 20, and e = 5 gives 0,
        // hence null.
        int headIndex = headIndex(e, true) - 1;
        if (headIndex == -1) {
            return null;
        }
        return this.elements.get(headIndex);
    }

    @Override
    public E higher(E e) {
        int tailIndex = tailIndex(e, false);
        if (tailIndex == size()) {
            return null;
        }
        return this.elements.get(tailIndex);
    }

    @Override
    public SortedSetBase<E> createDescendingSet() {
        // Reversing both the list and the comparator keeps the list ascending under the new
        // comparator, as binary search requires.
        Comparator reverseOrder = Collections.reverseOrder(this.comparator);
        if (isEmpty()) {
            return emptySet(reverseOrder);
        }
        return new ImmutableSortedSet(this.elements.reverse(), reverseOrder);
    }

    @Override
    public E last() {
        if (isEmpty()) {
            throw new NoSuchElementException();
        }
        return this.elements.get(size() - 1);
    }

    @Override
    public E lower(E e) {
        int headIndex = headIndex(e, false) - 1;
        if (headIndex == -1) {
            return null;
        }
        return this.elements.get(headIndex);
    }

    @Override
    public SortedSetBase<E> headSetImpl(E e, boolean z) {
        return subSet(0, headIndex(e, z));
    }

    @Override
    public SortedSetBase<E> subSetImpl(E e, boolean z, E e2, boolean z2) {
        // The head bound is applied to the tail view, so its indexes are relative to that smaller
        // set.
        return tailSetImpl(e, z).headSetImpl(e2, z2);
    }

    @Override
    public SortedSetBase<E> tailSetImpl(E e, boolean z) {
        return subSet(tailIndex(e, z), size());
    }

    public ImmutableSortedSet<E> subSet(int i, int i2) {
        if (i == 0 && i2 == size()) {
            return this;
        }
        if (i < i2) {
            return new ImmutableSortedSet<>(this.elements.subList(i, i2), this.comparator);
        }
        return emptySet(this.comparator);
    }

    /**
     * Counts the elements before the bound: those less than e, plus e itself when inclusive and
     * present. For {10,20,30} and e = 20, this gives 2 inclusive and 1 exclusive. A miss decodes
     * binarySearch's -(insertion point) - 1 with ~, so e = 25 gives 2.
     */
    public int headIndex(E e, boolean z) {
        Preconditions.checkNotNull(e);
        int binarySearch = Collections.binarySearch(this.elements, e, comparator());
        if (binarySearch < 0) {
            return ~binarySearch;
        }
        if (z) {
            return binarySearch + 1;
        }
        return binarySearch;
    }

    @Override
    public int size() {
        return this.elements.size();
    }

    /**
     * Returns the first tail index: the first element not less than e when inclusive, or the first
     * greater than e when exclusive. For {10,20,30} and e = 20, that is 1 or 2.
     */
    public int tailIndex(E e, boolean z) {
        Preconditions.checkNotNull(e);
        int binarySearch = Collections.binarySearch(this.elements, e, comparator());
        if (binarySearch < 0) {
            return ~binarySearch;
        }
        if (z) {
            return binarySearch;
        }
        return binarySearch + 1;
    }

    public final int indexOf(Object obj) throws ClassCastException {
        return Collections.binarySearch(this.elements, obj, unsafeComparator());
    }

    public Comparator<Object> unsafeComparator() {
        return (Comparator<Object>) this.comparator;
    }

    @Override
    public UnmodifiableIterator<E> descendingIterator() {
        return this.elements.reverse().iterator();
    }

    @Override
    public UnmodifiableIterator<E> iterator() {
        return this.elements.iterator();
    }
}
