/*
 * Abstract base between ImmutableSet and sorted set types. It redeclares each static factory with
 * a sorted set return type, and each redeclaration throws UnsupportedOperationException.
 */
package unnamed;

/**
 * Hides the static factories inherited from {@link ImmutableSet}; every one of them throws
 * {@link UnsupportedOperationException}.
 */
public abstract class ImmutableSetBase<E> extends ImmutableSet<E> {

  @Deprecated
  public static <E> SortedSetBase.Builder<E> builder() {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  public static <E> SortedSetBase.Builder<E> builderWithExpectedSize(int expectedSize) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  public static <E> SortedSetBase<E> of(E element) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  public static <E> SortedSetBase<E> of(E e1, E e2) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  public static <E> SortedSetBase<E> of(E e1, E e2, E e3) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  public static <E> SortedSetBase<E> of(E e1, E e2, E e3, E e4) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  public static <E> SortedSetBase<E> of(E e1, E e2, E e3, E e4, E e5) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  public static <E> SortedSetBase<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E... remaining) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  public static <E> SortedSetBase<E> copyOf(E[] elements) {
    throw new UnsupportedOperationException();
  }
}
