/*
 * Wraps an Ordering and sorts in the opposite direction by swapping the arguments before
 * delegating.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import java.io.Serializable;

public final class ReverseOrdering<T> extends Ordering<T> implements Serializable {
    public final Ordering<? super T> forward;

    public ReverseOrdering(Ordering<? super T> forward) {
        Preconditions.checkNotNull(forward);
        this.forward = forward;
    }

    /**
     * The arguments reach forward swapped: if forward puts x before y, this ordering puts y before
     * x.
     */
    @Override
    public int compare(T o2, T o1) {
        return this.forward.compare(o1, o2);
    }

    /**
     * min and max trade places because the smallest element under the reversed order is the
     * largest under forward.
     */
    @Override
    public <E extends T> E min(E a, E b) {
        return this.forward.max(a, b);
    }

    @Override
    public <E extends T> E max(E a, E b) {
        return this.forward.min(a, b);
    }

    /**
     * Reversing again unwraps to the original ordering instead of stacking another wrapper.
     */
    @Override
    public <S extends T> Ordering<S> reverse() {
        return (Ordering<S>) this.forward;
    }

    @Override
    public int hashCode() {
        // Negated so the reversed ordering usually hashes differently from its forward ordering.
        return -this.forward.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReverseOrdering<?>) {
            ReverseOrdering<?> that = (ReverseOrdering) object;
            return this.forward.equals(that.forward);
        }
        return false;
    }

    @Override
    public String toString() {
        return this.forward + ".reverse()";
    }

    private static final long serialVersionUID = 0L;
}
