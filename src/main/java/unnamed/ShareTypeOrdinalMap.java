/*
 * Fills a lookup array sized to the number of Kind values, storing codes 1 to 7 at each constant's
 * value minus one. Each store is wrapped in a NoSuchFieldError catch, so a constant missing at run
 * time leaves its slot at zero.
 */
package unnamed;

public final class ShareTypeOrdinalMap {
    /**
     * Unset slots stay 0, a value none of the mapped entries use.
     */
    public static final int[] ordinalMap = new int[FieldType.Kind.values().length];

    static {
        try {
            ordinalMap[FieldType.Kind.FOURTH - 1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[FieldType.Kind.FIFTH - 1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinalMap[FieldType.Kind.THIRD - 1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinalMap[FieldType.Kind.SIXTH - 1] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinalMap[FieldType.Kind.SEVENTH - 1] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinalMap[FieldType.Kind.FIRST - 1] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinalMap[FieldType.Kind.SECOND - 1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
