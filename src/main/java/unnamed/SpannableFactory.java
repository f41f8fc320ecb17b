package unnamed;

import android.text.Spannable;
import android.text.SpannableString;

/**
 * Builds the spannable text of a server-given description.
 */
public final class SpannableFactory {
    private SpannableFactory() {
    }

    /**
     * The description as it is; the default color is for its styled parts, which a plain
     * description has none of.
     */
    public static Spannable create(String text, String defaultColor) {
        return new SpannableString(text == null ? "" : text);
    }
}
