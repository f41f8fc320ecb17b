/*
 * Base of the comment input dialog's data binding: the constructor stores every view and included
 * child binding of the layout, and the two bindable fields hold the dialog and its
 * CommentInputViewModel. Subclasses implement setUiState and setViewModel to set these fields. The
 * included emoji and image layouts have their own bindings with matching setters.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatEditText;

import com.bytedance.common.widget.CheckableImageButton;

/**
 * The binding of comment_write_dialog: the input box with its emoji and image buttons, the send
 * button, the picked image and the emoji pages, bound to the input dialog and its state.
 * CommentInputBinding fills it in.
 */
public abstract class CommentInputBindingBase extends ViewDataBinding {
    @NonNull
    public final CheckableImageButton mboundView1;
    @NonNull
    public final ImageView mboundView2;
    /**
     * Child bindings of included layouts; each takes its own viewModel through its own setter, and
     * the image one also takes a uiState.
     */
    @NonNull
    public final CommentInputEmojiLayoutBinding commentInputEmojiLayout;
    @NonNull
    public final CommentInputImageLayoutBinding commentInputImageLayout;
    @NonNull
    public final View mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final GradientDividerBinding mboundView5;
    @NonNull
    public final EmojiAppCompatEditText input;
    @NonNull
    public final LinearLayout commentWriteOptionsLyt;
    @NonNull
    public final LinearLayout inputContainer;
    @Bindable
    public CommentInputDialog.CommentInputViewModel mUiState;
    @Bindable
    public CommentInputDialog mViewModel;

    /**
     * localFieldCount goes to ViewDataBinding and sizes how many observable fields this binding
     * can watch.
     */
    public CommentInputBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   CheckableImageButton mboundView1, ImageView mboundView2,
                                   CommentInputEmojiLayoutBinding commentInputEmojiLayout,
                                   CommentInputImageLayoutBinding commentInputImageLayout, View mboundView3,
                                   TextView mboundView4, GradientDividerBinding mboundView5, EmojiAppCompatEditText input,
                                   LinearLayout commentWriteOptionsLyt, LinearLayout inputContainer) {
        super(bindingComponent, root, localFieldCount);
        this.mboundView1 = mboundView1;
        this.mboundView2 = mboundView2;
        this.commentInputEmojiLayout = commentInputEmojiLayout;
        this.commentInputImageLayout = commentInputImageLayout;
        this.mboundView3 = mboundView3;
        this.mboundView4 = mboundView4;
        this.mboundView5 = mboundView5;
        this.input = input;
        this.commentWriteOptionsLyt = commentWriteOptionsLyt;
        this.inputContainer = inputContainer;
    }

    /**
     * Implemented by the concrete binding, which decides when a new value rebinds the views.
     */
    public abstract void setUiState(@Nullable CommentInputDialog.CommentInputViewModel uiState);

    public abstract void setViewModel(@Nullable CommentInputDialog viewModel);
}
