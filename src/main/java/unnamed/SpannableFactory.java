package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

import com.bytedance.android.livesdk.chatroom.textmessage.AbsTextMessage;

import com.bytedance.android.live.room.IRoomService;

/**
 * Builds the spannable text of a server-given description.
 */
public final class SpannableFactory {
    public static final Spannable empty = new SpannableString("");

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
     * The given pattern (a display text's, or its localized one) with the display text's
     * placeholders filled.
     */
    public static Spannable create(String pattern, DisplayText text) {
        return ServiceLocator2.getService(IRoomService.class).parsePatternAndGetSpannable(pattern, text);
    }

    /**
     * Shows the bitmap in place of the text from start to end, drawn at the size made for density
     * 3 (as the chat's other images); msg is the line the text belongs to.
     */
    public static void replaceWithImage(Spannable text, Bitmap bitmap, int start, int end, AbsTextMessage msg) {
        float scale = AppContextHolder.INSTANCE.getContext().getResources().getDisplayMetrics().density / 3.0f;
        BitmapDrawable drawable = new BitmapDrawable(AppContextHolder.INSTANCE.getContext().getResources(), bitmap);
        drawable.setBounds(0, 0, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale));
        text.setSpan(new CenteredImageSpan(drawable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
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
