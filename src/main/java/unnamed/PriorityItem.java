package unnamed;

public abstract class PriorityItem {

    /** @return true if both sort keys exist and this item's key value is smaller than the other's */
    public final boolean isBefore(PriorityItem other) {
        SortKey<?> op = getSortKey();
        if (op == null) {
            return false;
        }
        SortKey<?> cp = other.getSortKey();
        // The comparison is strict: equal values, or a missing key on either side, give false both
        // ways.
        return (cp != null) && (op.getValue() < cp.getValue());
    }

    public abstract Object process(Object memento);

    @Override public String toString() {
        // Shows the simple class name and identity hash, not the item's contents.
        return CoroutineUtilsKt2.simpleNameOf(this) + "@" + CoroutineUtilsKt2.hexIdentityHash(this);
    }

    public abstract SortKey<?> getSortKey();
}
