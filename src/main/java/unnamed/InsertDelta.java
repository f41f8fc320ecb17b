/*
 * Immutable value recording that count items were inserted at position start, with equality on
 * both fields. Example: start 2, count 5 gives hash 2*31+5 = 67 and the string
 * "Inserted:start=2&count=5".
 */
package unnamed;

public final class InsertDelta extends Operation {
    public final int start;
    public final int count;

    public final int getStart() {
        return start;
    }

    public final int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "Inserted:" + "start=" + start + "&count=" + count;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof InsertDelta && start == ((InsertDelta)other).start && count == ((InsertDelta)other).count);
    }

    @Override
    public int hashCode() {
        return (start * 31) + count;
    }

    public InsertDelta(int start, int count) {
        super();
        this.start = start;
        this.count = count;
    }
}
