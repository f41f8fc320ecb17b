/*
 * Serves as both the emoji engine and the data loader through one shared instance. loadImSysEmoji
 * turns each code point of SYS_EMOJI, in order, into a type-0 EmojiItem whose text is that
 * character. isContainsUnicodeEmoji walks a message one code point at a time and stops at the
 * first one isEmoji accepts. Neither method keeps state, so the instance only holds these methods.
 */
package unnamed;

import com.bytedance.android.live.emoji.engine.IEmojiEngine;
import com.bytedance.android.live.emoji.loader.IEmojiDataLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The live part's emoji: the system emoji the panel offers (Unicode emoji, shown by the system
 * font) and the check for Unicode emoji in a message.
 */
public class EmojiManager implements IEmojiEngine, IEmojiDataLoader {
    /**
     * It is created eagerly with the class, so getInstance never returns null.
     */
    private static final EmojiManager INSTANCE = new EmojiManager();

    // Faces, hands and hearts, in the order the panel shows them.
    private static final int[] SYS_EMOJI = {
            0x1F600, 0x1F601, 0x1F602, 0x1F923, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A,
            0x1F60B, 0x1F60E, 0x1F60D, 0x1F618, 0x1F617, 0x1F619, 0x1F61A, 0x1F642, 0x1F917, 0x1F929,
            0x1F914, 0x1F928, 0x1F610, 0x1F611, 0x1F636, 0x1F644, 0x1F60F, 0x1F623, 0x1F625, 0x1F62E,
            0x1F910, 0x1F62F, 0x1F62A, 0x1F62B, 0x1F634, 0x1F60C, 0x1F61B, 0x1F61C, 0x1F61D, 0x1F924,
            0x1F612, 0x1F613, 0x1F614, 0x1F615, 0x1F643, 0x1F911, 0x1F632, 0x1F641, 0x1F616, 0x1F61E,
            0x1F61F, 0x1F624, 0x1F622, 0x1F62D, 0x1F626, 0x1F627, 0x1F628, 0x1F629, 0x1F92F, 0x1F62C,
            0x1F630, 0x1F631, 0x1F633, 0x1F92A, 0x1F635, 0x1F621, 0x1F620, 0x1F92C, 0x1F637, 0x1F912,
            0x1F44D, 0x1F44E, 0x1F44F, 0x1F64F, 0x1F44B, 0x1F44C, 0x1F4AA, 0x1F525, 0x1F389, 0x1F381,
            0x2764, 0x1F495, 0x1F496, 0x1F494, 0x1F339, 0x2B50,
    };

    public static EmojiManager getInstance() {
        return INSTANCE;
    }

    @Override
    public List<EmojiItem> loadImSysEmoji() {
        // The list is sized to the table, with one item per code point; iconResId stays 0 because
        // the text alone is shown.
        List<EmojiItem> items = new ArrayList<>(SYS_EMOJI.length);
        for (int codePoint : SYS_EMOJI) {
            EmojiItem item = new EmojiItem();
            item.type = 0;
            // Character.toChars gives two chars for code points above 0xFFFF, so 0x1F600 becomes a
            // surrogate pair and 0x2764 a single char.
            item.text = new String(Character.toChars(codePoint));
            items.add(item);
        }
        return items;
    }

    @Override
    public boolean isContainsUnicodeEmoji(String message) {
        if (message == null) {
            return false;
        }
        // Stepping by Character.charCount keeps i at the start of a code point, so a surrogate
        // pair is checked as one value and not as two halves. An empty message returns false.
        for (int i = 0; i < message.length(); ) {
            int codePoint = message.codePointAt(i);
            if (isEmoji(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmoji(int codePoint) {
        // Every bound is inclusive, so 0x1F000 and 0x1FAFF themselves match.
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0x200D || codePoint == 0xFE0F || codePoint == 0x20E3
                || codePoint == 0x3030 || codePoint == 0x303D || codePoint == 0x3297 || codePoint == 0x3299;
    }
}
