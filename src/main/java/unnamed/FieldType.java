package unnamed;

/**
 * A field's type; its Kind is an enum compiled to ints (FIRST is 1, as ordinal + 1), with
 * values() the ints of its seven kinds.
 */
public final class FieldType {
    public static final class Kind {
        public static final int FIRST = 1;
        public static final int SECOND = 2;
        public static final int THIRD = 3;
        public static final int FOURTH = 4;
        public static final int FIFTH = 5;
        public static final int SIXTH = 6;
        public static final int SEVENTH = 7;

        public static int[] values() {
            return new int[]{FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH};
        }
    }
}
