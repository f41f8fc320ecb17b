package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.bytedance.android.live.base.model.user.User;

/**
 * Builds the text of a chat line.
 */
public class TextMessageBuilder {

    /**
     * The user's nickname and the separator in the name colour, then the content in the content
     * colour; boldName sets the name in bold.
     */
    public static Spannable build(User user, String separator, String content, int nameColorId, int contentColorId, boolean boldName) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (user != null && user.getNickName() != null) {
            builder.append(user.getNickName()).append(separator);
            builder.setSpan(new ForegroundColorSpan(AppContextHolder.INSTANCE.getContext().getResources().getColor(nameColorId)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (boldName) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (content != null) {
            int start = builder.length();
            builder.append(content);
            builder.setSpan(new ForegroundColorSpan(AppContextHolder.INSTANCE.getContext().getResources().getColor(contentColorId)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * The text alone, in the given colour.
     */
    public static Spannable colorize(String text, int colorId) {
        return build(null, "", text, colorId, colorId, false);
    }

    /**
     * A member notice: the user's nickname and the content, both in the given colour.
     */
    public static Spannable buildOperateMessage(User user, String content, int colorId) {
        return build(user, " ", content, colorId, colorId, false);
    }

    /**
     * The colour that a colour resource holds.
     */
    public static int resolveColor(int colorId) {
        return AppContextHolder.INSTANCE.getContext().getResources().getColor(colorId);
    }
}
