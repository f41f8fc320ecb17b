/*
 * Maps a boolean to an int flag: true gives 1, false gives 0.
 */
package unnamed;

import android.provider.BaseColumns;

public final class BoolIntConverter implements BaseColumns {
    public BoolIntConverter() {
    }

    public static int toInt(boolean value) {
        return value ? 1 : 0;
    }
}
