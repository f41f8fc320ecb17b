package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of comment_input_emoji_layout: the emoji pages of the comment input, bound to the
 * input dialog that owns them.
 */
public abstract class CommentInputEmojiLayoutBinding extends ViewDataBinding {
    @Bindable
    public CommentInputDialog mViewModel;

    public CommentInputEmojiLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable CommentInputDialog viewModel);
}
