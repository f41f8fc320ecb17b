/*
 * Immutable multiset base whose instances come from a Builder that accumulates element counts in
 * an ObjectCountHashMap and then wraps that map in a RegularImmutableMultiset. Subclasses supply
 * elementSet, getEntry and writeReplace; the entry set, list view, iteration, equality, hashing
 * and text form are all derived from an entry set that is built lazily and cached. The
 * count-changing add, remove and setCount overloads throw UnsupportedOperationException. The
 * builder hands its map to the built result and copies it only when it is added to again
 * afterwards.
 */
package unnamed;

import com.google.common.collect.Multiset;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableMultisetImpl<E> extends ImmutableMultisetGwtSerializationDependencies<E> implements Multiset<E> {
    /**
     * Lazily filled caches; being transient they are not serialized and are recreated on first
     * use.
     */
    public transient ImmutableList<E> asListCache;
    public transient ImmutableSet<Multiset.Entry<E>> entrySetCache;

    public static class Builder<E> extends ImmutableCollection.Builder<E> {
        /**
         * Set by buildImpl once the current map has been handed to a result; the next non-zero
         * addCopies then copies the map so the built multiset is not altered.
         */
        public boolean built = false;
        /**
         * Only ever cleared in this class; when true, buildImpl copies the map before handing it
         * out.
         */
        public boolean copyOnWrite = false;
        public ObjectCountHashMap<E> contents;

        public Builder() {
            this(4);
        }

        public Builder(int i) {
            this.contents = ObjectCountHashMap.c(i);
        }

        /**
         * Reaches the backing count map of the two known map-based multiset types so add can copy
         * counts directly; any other iterable yields null.
         */
        public static <T> ObjectCountHashMap<T> tryGetContents(Iterable<T> iterable) {
            if (iterable instanceof RegularImmutableMultiset) {
                return ((RegularImmutableMultiset) iterable).d;
            }
            if (iterable instanceof AbstractMapBasedMultiset) {
                return ((AbstractMapBasedMultiset) iterable).c;
            }
            return null;
        }

        @Override
        public ImmutableCollection.Builder a(Object obj) {
            addOne((E) obj);
            return this;
        }

        public Builder<E> add(E... eArr) {
            super.b(eArr);
            return this;
        }

        public Builder<E> add(Iterable<? extends E> iterable) {
            // Multisets are added by count rather than element by element, so an element counted 3
            // times costs one addCopies call instead of three.
            if (iterable instanceof Multiset) {
                Multiset multiset = Multisets.d(iterable);
                ObjectCountHashMap tryGetContents = tryGetContents(multiset);
                if (tryGetContents != null) {
                    ObjectCountHashMap<E> map = this.contents;
                    map.d(Math.max(map.C(), tryGetContents.C()));
                    for (int e = tryGetContents.e(); e >= 0; e = tryGetContents.s(e)) {
                        addCopies((E) tryGetContents.i(e), tryGetContents.k(e));
                    }
                } else {
                    Set entrySet = multiset.entrySet();
                    ObjectCountHashMap<E> map2 = this.contents;
                    map2.d(Math.max(map2.C(), entrySet.size()));
                    for (Multiset.Entry entry : (Set<Multiset.Entry>) multiset.entrySet()) {
                        addCopies((E) entry.getElement(), entry.getCount());
                    }
                }
            } else {
                super.c(iterable);
            }
            return this;
        }

        public Builder<E> add(Iterator<? extends E> it) {
            super.d(it);
            return this;
        }

        public Builder<E> addCopies(E e, int i) {
            // A zero count returns early, so it neither triggers the copy nor clears built.
            if (i == 0) {
                return this;
            }
            // After buildImpl the map is shared with the returned multiset, so it is copied before
            // the first new addition; otherwise adding after build would change a multiset that
            // was already built.
            if (this.built) {
                this.contents = new ObjectCountHashMap<>(this.contents);
                this.copyOnWrite = false;
            }
            this.built = false;
            Preconditions.l(e);
            ObjectCountHashMap<E> map = this.contents;
            // Stores i plus map.f(e) through u; e.g. with f returning 3 for "a", addCopies("a", 2)
            // stores 5.
            map.u(e, i + map.f(e));
            return this;
        }

        public ImmutableMultisetImpl<E> buildImpl() {
            // When C() is zero the shared empty instance from of() is returned and the map is left
            // as is.
            if (this.contents.C() == 0) {
                return ImmutableMultisetImpl.of();
            }
            if (this.copyOnWrite) {
                this.contents = new ObjectCountHashMap<>(this.contents);
                this.copyOnWrite = false;
            }
            // Marks the map as shared with the returned multiset so that a later addCopies copies
            // it first.
            this.built = true;
            return new RegularImmutableMultiset<>(this.contents);
        }

        public Builder<E> addOne(E e) {
            addCopies(e, 1);
            return this;
        }
    }

    public static class BuilderSerializedForm<E> implements Serializable {
        public final ImmutableMultisetImpl<E> multiset;

        public BuilderSerializedForm(ImmutableMultisetImpl<E> immutableMultiset) {
            this.multiset = immutableMultiset;
        }

        public Object readResolve() {
            return this.multiset.entrySet();
        }
    }

    /**
     * Entry view backed by the enclosing multiset: indexing goes to getEntry, size to elementSet,
     * and an entry counts as contained only when its count is positive and equals the multiset's
     * count for that element.
     */
    public final class EntrySet extends ImmutableSet.Indexed<Multiset.Entry<E>> {
        private static final long serialVersionUID = 0;

        public EntrySet() {
        }

        @Override
        public boolean isPartialView() {
            return ImmutableMultisetImpl.this.isPartialView();
        }

        @Override
        public boolean contains(Object obj) {
            if (obj instanceof Multiset.Entry) {
                Multiset.Entry entry = (Multiset.Entry) obj;
                // E.g. with "a" counted twice, an entry ("a", 2) is contained but ("a", 1) is not.
                if (entry.getCount() > 0 && ImmutableMultisetImpl.this.count(entry.getElement()) == entry.getCount()) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            return ImmutableMultisetImpl.this.hashCode();
        }

        @Override
        public Multiset.Entry<E> get(int i) {
            return ImmutableMultisetImpl.this.getEntry(i);
        }

        @Override
        public int size() {
            // One entry per distinct element, so the size equals the element set's size.
            return ImmutableMultisetImpl.this.elementSet().size();
        }

        @Override
        public Object writeReplace() {
            return new BuilderSerializedForm<>(ImmutableMultisetImpl.this);
        }
    }

    public static <E> Builder<E> builder() {
        return new Builder<>();
    }

    public static <E> ImmutableMultisetImpl<E> copyOf(E[] eArr) {
        return ofArray(eArr);
    }

    public static <E> ImmutableMultisetImpl<E> ofArray(E... eArr) {
        Builder builder = new Builder();
        builder.add((E[]) eArr);
        return builder.buildImpl();
    }

    public static <E> ImmutableMultisetImpl<E> of() {
        return (ImmutableMultisetImpl<E>) RegularImmutableMultiset.g;
    }

    @Override
    public int copyIntoArray(Object[] objArr, int i) {
        // Writes each element count times, contiguously from i, and returns the next free index;
        // e.g. entries (a,2),(b,1) starting at 0 fill a, a, b and return 3.
        for (Multiset.Entry entry : entrySet()) {
            Arrays.fill(objArr, i, entry.getCount() + i, entry.getElement());
            i += entry.getCount();
        }
        return i;
    }

    @Override
    @Deprecated
    public final int add(E e, int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableList<E> asList() {
        // Cached after the first call, so later calls return the same list.
        ImmutableList<E> immutableList = this.asListCache;
        if (immutableList != null) {
            return immutableList;
        }
        ImmutableList<E> asList = super.asList();
        this.asListCache = asList;
        return asList;
    }

    @Override
    public boolean contains(Object obj) {
        return count(obj) > 0;
    }

    @Override
    public abstract ImmutableSet<E> elementSet();

    public final ImmutableSet<Multiset.Entry<E>> createEntrySet() {
        // Empty multisets share the empty ImmutableSet instead of allocating an EntrySet.
        if (isEmpty()) {
            return ImmutableSet.of();
        }
        return new EntrySet();
    }

    @Override
    public ImmutableSet<Multiset.Entry<E>> entrySet() {
        ImmutableSet<Multiset.Entry<E>> immutableSet = this.entrySetCache;
        if (immutableSet != null) {
            return immutableSet;
        }
        ImmutableSet<Multiset.Entry<E>> createEntrySet = createEntrySet();
        this.entrySetCache = createEntrySet;
        return createEntrySet;
    }

    @Override
    public boolean equals(Object obj) {
        return Multisets.e(this, obj);
    }

    public abstract Multiset.Entry<E> getEntry(int i);

    @Override
    public int hashCode() {
        return Sets.b(entrySet());
    }

    @Override
    public UnmodifiableIterator<E> iterator() {
        // Expands entries into repeated elements: remaining counts the copies of current still to
        // return, and a new entry is fetched only when it reaches zero; e.g. (a,2),(b,1) yields a,
        // a, b.
        final Iterator it = entrySet().iterator();
        return new UnmodifiableIterator<E>() {
            int remaining;
            E current;

            @Override
            public boolean hasNext() {
                return this.remaining > 0 || it.hasNext();
            }

            @Override
            public E next() {
                if (this.remaining <= 0) {
                    Multiset.Entry entry = (Multiset.Entry) it.next();
                    this.current = (E) entry.getElement();
                    this.remaining = entry.getCount();
                }
                this.remaining--;
                return this.current;
            }
        };
    }

    @Override
    @Deprecated
    public final int remove(Object obj, int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final int setCount(E e, int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean setCount(E e, int i, int i2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return entrySet().toString();
    }

    @Override
    public abstract Object writeReplace();

    public static <E> ImmutableMultisetImpl<E> of(E e) {
        return ofArray(e);
    }

    public static <E> ImmutableMultisetImpl<E> of(E e, E e2) {
        return ofArray(e, e2);
    }

    public static <E> ImmutableMultisetImpl<E> of(E e, E e2, E e3) {
        return ofArray(e, e2, e3);
    }

    public static <E> ImmutableMultisetImpl<E> of(E e, E e2, E e3, E e4) {
        return ofArray(e, e2, e3, e4);
    }

    public static <E> ImmutableMultisetImpl<E> of(E e, E e2, E e3, E e4, E e5) {
        return ofArray(e, e2, e3, e4, e5);
    }

    public static <E> ImmutableMultisetImpl<E> of(E e, E e2, E e3, E e4, E e5, E e6, E... eArr) {
        // With six or more elements, the first six are added singly and the rest through the array
        // path.
        Builder builder = new Builder();
        builder.addOne(e);
        builder.addOne(e2);
        builder.addOne(e3);
        builder.addOne(e4);
        builder.addOne(e5);
        builder.addOne(e6);
        builder.add((E[]) eArr);
        return builder.buildImpl();
    }

    public static <E> ImmutableMultisetImpl<E> copyOf(Iterable<? extends E> iterable) {
        // An existing immutable multiset that is not a partial view is returned as is instead of
        // being copied.
        if ((iterable instanceof ImmutableMultisetImpl) && !((ImmutableMultisetImpl) iterable).isPartialView()) {
            return (ImmutableMultisetImpl) iterable;
        }
        Builder builder = new Builder(Multisets.g(iterable));
        builder.add((Iterable<? extends E>) iterable);
        return builder.buildImpl();
    }

    public static <E> ImmutableMultisetImpl<E> copyOf(Iterator<? extends E> it) {
        Builder builder = new Builder();
        builder.add((Iterator<? extends E>) it);
        return builder.buildImpl();
    }
}
