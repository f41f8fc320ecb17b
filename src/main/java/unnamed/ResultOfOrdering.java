/*
 * Guava Ordering that compares two elements by first mapping each through keyFunction and then
 * comparing the results with keyOrdering. Example: with String length as key and natural ordering,
 * compare("ab", "c") compares 2 with 1 and returns a positive value. equals, hashCode and toString
 * are all based on the same two parts.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.base.Function;
import com.google.common.collect.Ordering;

import java.io.Serializable;

public final class ResultOfOrdering<F, T> extends Ordering<F> implements Serializable {

    private static final long serialVersionUID = 0L;
    public final Function<F, ? extends T> keyFunction;
    public final Ordering<T> keyOrdering;


    public ResultOfOrdering(Function<F, ? extends T> keyFunction, Ordering<T> keyOrdering) {
        // Both parts are checked at construction, so compare never meets a null function or
        // ordering.
        Preconditions.checkNotNull(keyFunction);
        this.keyFunction = keyFunction;
        Preconditions.checkNotNull(keyOrdering);
        this.keyOrdering = keyOrdering;
    }

    @Override
    public int compare(F left, F right) {
        // keyFunction runs once per argument on every comparison, so a costly key is recomputed
        // each time.
        return this.keyOrdering.compare(this.keyFunction.apply(left), this.keyFunction.apply(right));
    }

    @Override
    public boolean equals(Object object) {
        if(object == this) {
            return true;
        }

        // Two instances are equal only when both the key function and the key ordering are equal.
        if(object instanceof ResultOfOrdering) {
            ResultOfOrdering that = (ResultOfOrdering)object;
            return this.keyFunction.equals(that.keyFunction) && this.keyOrdering.equals(that.keyOrdering) ? true : false;
        }

        return false;
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hash(this.keyFunction, this.keyOrdering);
    }

    @Override
    public String toString() {
        return this.keyOrdering + ".onResultOf(" + this.keyFunction + ')';
    }
}
