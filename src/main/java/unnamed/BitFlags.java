/*
 * True when i contains every bit of mask i2; a zero mask always matches.
 */
package unnamed;

public class BitFlags {
    public static boolean hasFlag(int i, int i2) {
        return (i & i2) == i2;
    }
}
