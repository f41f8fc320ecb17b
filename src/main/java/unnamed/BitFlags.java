package unnamed;

public class BitFlags {
    /**
     * True only when every bit of mask is also set in value. For example, 0b0110 against 0b0100 is true.
     * A mask of 0 always matches.
     */
    public static boolean hasFlag(int value, int mask) {
        return (value & mask) == mask;
    }
}
