/*
 * Tracks a position that may move only between a fixed lower and upper bound. The position starts
 * at the lower bound, and isAtEnd reports when it has reached the upper one.
 */
package unnamed;

public class BoundedCursor {
    public final int lowerBound;
    public final int upperBound;
    public int position;

    /**
     * Rejects a negative lower bound or a lower bound above the upper one; equal bounds are
     * allowed and give a cursor that is already at its end.
     */
    public BoundedCursor(final int lowerBound, final int upperBound) {
        if (lowerBound < 0) {
            throw new IndexOutOfBoundsException("Lower bound cannot be negative");
        }
        if (lowerBound > upperBound) {
            throw new IndexOutOfBoundsException("Lower bound cannot be greater then upper bound");
        }
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.position = lowerBound;
    }

    /**
     * Uses >= so a position equal to the upper bound counts as the end, making the upper bound an
     * exclusive limit for reading.
     */
    public boolean isAtEnd() {
        return this.position >= this.upperBound;
    }

    public int getPosition() {
        return this.position;
    }

    public int getUpperBound() {
        return this.upperBound;
    }

    /**
     * Both bounds are inclusive here, so the position can be set to exactly upperBound, which
     * isAtEnd then reports as the end.
     */
    public void setPosition(final int position) {
        if (position < this.lowerBound) {
            throw new IndexOutOfBoundsException();
        }
        if (position > this.upperBound) {
            throw new IndexOutOfBoundsException();
        }
        this.position = position;
    }

    /**
     * Formats as [lower>position>upper], so bounds 0 and 10 with position 3 give "[0>3>10]".
     */
    @Override
    public String toString() {
        final CharArrayBuffer2 buffer = new CharArrayBuffer2(16);
        buffer.append('[');
        buffer.append(Integer.toString(this.lowerBound));
        buffer.append('>');
        buffer.append(Integer.toString(this.position));
        buffer.append('>');
        buffer.append(Integer.toString(this.upperBound));
        buffer.append(']');
        return buffer.toString();
    }
}
