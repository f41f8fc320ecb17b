/*
 * Stores up to ten ints by slot index, with a bitmask that records which slots have been set.
 * Getters for slots 1, 4, 5 and 7 check the mask and return a fallback when the slot is unset.
 */
package unnamed;

import java.util.Arrays;

public final class SparseIntValues {
    /**
     * Bit i set means slot i holds a value; for example, put(3, 7) ORs in 1 << 3 = 8.
     */
    public int mPresentMask;
    public final int[] mValues = new int[10];

    public final SparseIntValues put(int index, int value) {
        // Indices outside 0..9 are ignored, and the instance is returned for chaining.
        if (index >= 0 && index < this.mValues.length) {
            this.mPresentMask = (1 << index) | this.mPresentMask;
            this.mValues[index] = value;
        }
        return this;
    }

    public final void clear() {
        this.mPresentMask = 0;
        Arrays.fill(this.mValues, 0);
    }

    public final void putAll(SparseIntValues other) {
        // Copies only the slots present in other; slots it lacks keep this object's values.
        for (int i = 0; i < 10; i++) {
            if (other.contains(i)) {
                put(i, other.valueAt(i));
            }
        }
    }

    public final boolean contains(int index) {
        return ((1 << index) & this.mPresentMask) != 0;
    }

    public final int size() {
        // Counts the set slots, not the array length.
        return Integer.bitCount(this.mPresentMask);
    }

    public final int valueAt(int index) {
        // Does not consult the mask, so an unset slot reads 0.
        return this.mValues[index];
    }

    public final int getValue1() {
        if ((this.mPresentMask & 2) != 0) {
            return this.mValues[1];
        }
        return -1;
    }

    public final int getValue4OrDefault(int defaultValue) {
        if ((this.mPresentMask & 16) != 0) {
            return this.mValues[4];
        }
        return defaultValue;
    }

    public final int getValue7() {
        if ((this.mPresentMask & 128) != 0) {
            return this.mValues[7];
        }
        // 65535 is returned when slot 7 is unset, compared with -1 for slot 1 and the caller's
        // default for slots 4 and 5.
        return 65535;
    }

    public final int getValue5OrDefault(int defaultValue) {
        if ((this.mPresentMask & 32) != 0) {
            return this.mValues[5];
        }
        return defaultValue;
    }
}
