/*
 * Adapts a plain Comparator into a Guava Ordering. Comparison, equality, hash code and text form
 * all delegate to the wrapped comparator, so two instances wrapping equal comparators are equal
 * and hash alike.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorOrdering<T> extends Ordering<T> implements Serializable {
    public final Comparator<T> comparator;
    /**
     * Java serialization of an instance fails with NotSerializableException unless the wrapped
     * comparator is itself serializable.
     */
    private static final long serialVersionUID = 0;

    public ComparatorOrdering(Comparator<T> comparator) {
        // A null comparator is rejected here with NullPointerException, so the delegating methods
        // below never see null.
        Preconditions.checkNotNull(comparator);
        this.comparator = (Comparator)comparator;
    }

    @Override
    public int compare(T a, T b) {
        return this.comparator.compare(a, b);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof ComparatorOrdering) {
            ComparatorOrdering<?> that = (ComparatorOrdering)object;
            return this.comparator.equals(that.comparator);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public String toString() {
        return this.comparator.toString();
    }
}
