package unnamed;

import android.text.TextUtils;

public class TextRangeUtils {
    public static boolean isValidRange(String str, int i, int i2) {
        return !TextUtils.isEmpty(str) && i >= 0 && i2 >= 0 && i < i2 && i < str.length() && i2 <= str.length();
    }
}
