package unnamed;

import com.bytedance.android.live.emoji.R;

/**
 * The cell each emoji page keeps last: the delete key, which the panel knows by its icon.
 */
public class PlaceholderItem extends EmojiItem {
    public PlaceholderItem() {
        type = 1;
        iconResId = R.drawable.ttlive_emoji_ic_input_delete;
    }
}
