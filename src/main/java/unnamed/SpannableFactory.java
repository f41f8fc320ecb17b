package unnamed;

import android.text.Spannable;
import android.text.SpannableString;

import com.bytedance.android.live.room.IRoomService;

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

    /**
     * The server's display text with its placeholders filled; empty when there is none.
     */
    public static Spannable parse(DisplayText text, String defaultColor) {
        if (text == null) {
            return create("", defaultColor);
        }
        return ServiceLocator2.getService(IRoomService.class).parsePatternAndGetSpannable(text.getDefaultPattern(), text);
    }
}
