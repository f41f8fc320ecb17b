/*
 * Pluggable equality and hashing in which the final equivalent and hash methods handle nulls once,
 * so subclasses only see non-null values. Two serializable singletons are provided: one delegating
 * to equals and hashCode, one based on reference identity.
 */
package unnamed;

import java.io.Serializable;

public abstract class Equivalence<T> {
    public Equivalence() {
    }

    public static Equivalence<Object> equalsEquivalence() {
        return Equivalence.EqualsEquivalence.INSTANCE;
    }

    public static Equivalence<Object> identityEquivalence() {
        return Equivalence.IdentityEquivalence.INSTANCE;
    }

    /**
     * The same reference, including two nulls, is equivalent; exactly one null is not; otherwise
     * the subclass decides.
     */
    public final boolean equivalent(T first, T second) {
        if (first == second) {
            return true;
        } else {
            return first != null && second != null ? this.isEquivalent(first, second) : false;
        }
    }

    public abstract boolean isEquivalent(T first, T second);

    public final int hash(T value) {
        // Null hashes to 0 without reaching computeHash.
        return value == null ? 0 : this.computeHash(value);
    }

    public abstract int computeHash(T value);

    public static final class EqualsEquivalence extends Equivalence<Object> implements Serializable {
        public static final Equivalence.EqualsEquivalence INSTANCE = new Equivalence.EqualsEquivalence();
        private static final long serialVersionUID = 1L;

        public EqualsEquivalence() {
        }

        @Override
        public boolean isEquivalent(Object first, Object second) {
            return first.equals(second);
        }

        @Override
        public int computeHash(Object value) {
            return value.hashCode();
        }

        /**
         * Deserialization hands back the shared INSTANCE, so only one instance stays in use.
         */
        private Object readResolve() {
            return INSTANCE;
        }
    }

    public static final class IdentityEquivalence extends Equivalence<Object> implements Serializable {
        public static final Equivalence.IdentityEquivalence INSTANCE = new Equivalence.IdentityEquivalence();
        private static final long serialVersionUID = 1L;

        public IdentityEquivalence() {
        }

        @Override
        public boolean isEquivalent(Object first, Object second) {
            // Returning false is enough because equivalent already returned true for the same
            // reference before calling this.
            return false;
        }

        @Override
        public int computeHash(Object value) {
            // Matches identity equality: distinct objects may collide, but one object always
            // hashes the same.
            return System.identityHashCode(value);
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }
}
