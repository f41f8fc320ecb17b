/*
 * Gives Kotlin type projections value semantics based on their star flag, variance and type, and
 * renders them as text.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeProjectionBase implements TypeProjection {
    public TypeProjectionBase() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TypeProjection)) {
            return false;
        } else {
            TypeProjection projection = (TypeProjection)other;
            // Compares the star flag, then the variance, then the type, returning false at the
            // first mismatch, so a star and a non-star projection are never equal even when their
            // types match.
            if (this.isStarProjection() != projection.isStarProjection()) {
                return false;
            } else if (this.getProjectionKind() != projection.getProjectionKind()) {
                return false;
            } else {
                if (!this.getType().equals(projection.getType())) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        int kindHash = this.getProjectionKind().hashCode();
        int result;
        // A type for which noExpectedType is true hashes to a fixed 19 instead of calling hashCode
        // on it. For example, with kindHash 5 a star projection gives 31*5+17 = 172, and a
        // no-expected-type projection gives 31*5+19 = 174.
        if (TypeUtils.noExpectedType(this.getType())) {
            result = 31 * kindHash + 19;
        } else {
            result = 31 * kindHash + (this.isStarProjection() ? 17 : this.getType().hashCode());
        }

        return result;
    }

    @Override
    public String toString() {
        String result;
        // A star prints as "*", an invariant projection as just its type, and any other projection
        // as its variance's string, a space and the type.
        if (this.isStarProjection()) {
            result = "*";
        } else if (this.getProjectionKind() == Variance.INVARIANT) {
            result = this.getType().toString();
        } else {
            result = this.getProjectionKind() + " " + this.getType();
        }

        return result;
    }
}
