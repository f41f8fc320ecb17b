/*
 * View binding for the emoji keyboard layout: bind looks up the page list and its
 * ViewPagerIndicator under the root and wraps them together with the root, throwing when either
 * one is missing.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.comment.impl.R;
import com.bytedance.common.widget.ViewPagerIndicator;

/**
 * The binding of comment_input_emoji_layout: the emoji pages and their dot indicator.
 */
public final class CommentEmojiKeyboardBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final RecyclerView emojiKeyBoardRv;
    @NonNull
    public final ViewPagerIndicator indicator;

    public CommentEmojiKeyboardBinding(@NonNull View root, @NonNull RecyclerView emojiKeyBoardRv, @NonNull ViewPagerIndicator indicator) {
        this.root = root;
        this.emojiKeyBoardRv = emojiKeyBoardRv;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static CommentEmojiKeyboardBinding bind(@NonNull View rootView) {
        // The list is looked up first, so when both views are absent the error names
        // emojiKeyBoardRv; id is reassigned before each lookup, which keeps the message on the
        // view that failed.
        int id = R.id.emojiKeyBoardRv;
        RecyclerView emojiKeyBoardRv = rootView.findViewById(id);
        if (emojiKeyBoardRv != null) {
            id = R.id.indicator;
            ViewPagerIndicator indicator = rootView.findViewById(id);
            if (indicator != null) {
                return new CommentEmojiKeyboardBinding(rootView, emojiKeyBoardRv, indicator);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
