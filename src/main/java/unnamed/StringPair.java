/*
 * Immutable pair of two nullable strings with value equality, a matching hash code and a
 * colon-separated text form.
 */
package unnamed;

/**
 * Pair of String
 */
public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(final String first, final String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        } else {
            // Compares exact classes. In each slot, null equals only null and non-null values
            // compare with String.equals.
            if (object != null && StringPair.class == object.getClass()) {
                final StringPair pair = (StringPair) object;
                if (this.first != null) {
                    if (!this.first.equals(pair.first)) {
                        return false;
                    }
                } else if (pair.first != null) {
                    return false;
                }

                if (this.second != null) {
                    if (!this.second.equals(pair.second)) {
                        return false;
                    }
                } else if (pair.second != null) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.first != null ? this.first.hashCode() : 0;
        // Example: first "a" (hash 97) and second null give 31 * 97 + 0 = 3007. A null field
        // contributes 0, which keeps the hash consistent with equals.
        result = 31 * result + (this.second != null ? this.second.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null parts print as empty text, so (null, "x") prints ": x", the same as ("", "x"), even
        // though the two pairs are not equal.
        return (this.first == null ? "" : this.first) + ": " + (this.second == null ? "" : this.second);
    }
}
