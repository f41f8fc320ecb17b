/*
 * Holds a fixed list of ten integer codes in one public static array.
 */
package unnamed;

public final class StatusCodeTable extends CodeTable {
    
    public static final int[] codes = new int[] {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
}
