/*
 * Identifies something by a string key; two keys are equal only if they are of the same concrete
 * subclass and hold equal strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NamedKey {
    public final String key;

    public boolean equals(Object other) {
        if (!(other instanceof NamedKey)) {
            // A non-NamedKey argument becomes null, so the check below returns false.
            other = null;
        }

        NamedKey otherKey = (NamedKey) other;
        if (otherKey != null && Intrinsics.areEqual(otherKey.getClass(), this.getClass())) {
            return Intrinsics.areEqual(this.key, otherKey.key);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.key.hashCode();
    }

    public NamedKey(String key) {
        this.key = key;
    }

    /**
     * Ignores the marker and delegates to the one-argument constructor.
     */
    public NamedKey(String key, DefaultConstructorMarker marker) {
        this(key);
    }

    public final String getKey() {
        return this.key;
    }
}
