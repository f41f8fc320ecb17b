/*
 * Immutable set holding one non-null element. Its size is fixed at 1, membership uses the
 * element's equals, iteration and the list view wrap the element, and the hash code is computed
 * lazily and cached.
 */
package unnamed;

/**
 * Implementation of {@link ImmutableSet} with exactly one element.
 */
public final class SingletonImmutableSet<E> extends ImmutableSet<E> {
    public final transient E element;

    // Cached hash code; 0 until first computed.
    public transient int hashCodeCache;

    public SingletonImmutableSet(E element) {
        Preconditions.checkNotNull(element);
        this.element = element;
    }

    /**
     * Skips the null check and seeds the cache with a hash code supplied by the caller.
     */
    public SingletonImmutableSet(E element, int hashCode) {
        this.element = element;
        this.hashCodeCache = hashCode;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object target) {
        // A null target gives false under the equals contract.
        return element.equals(target);
    }

    @Override
    public UnmodifiableIterator<E> iterator() {
        return Iterators.singletonIterator(element);
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        // Writes at offset and returns the next free index; for example, offset 3 returns 4. dst
        // must have room at offset.
        dst[offset] = element;
        return offset + 1;
    }

    @Override
    public ImmutableList<E> g() {
        return ImmutableList.of(element);
    }

    @Override
    public boolean h() {
        // True only once a nonzero hash has been cached.
        return hashCodeCache != 0;
    }

    @Override
    public final int hashCode() {
        // Racy single-check idiom.
        int code = hashCodeCache;
        if (code == 0) {
            // An element whose hash is 0 is recomputed on every call, because 0 also marks an
            // empty cache.
            hashCodeCache = code = element.hashCode();
        }
        return code;
    }

    @Override
    public String toString() {
        String elementToString = element.toString();
        // The capacity covers the two brackets; for example, "a" becomes "[a]", three chars.
        StringBuilder builder = new StringBuilder(elementToString.length() + 2);
        builder.append('[').append(elementToString).append(']');
        return builder.toString();
    }

}
