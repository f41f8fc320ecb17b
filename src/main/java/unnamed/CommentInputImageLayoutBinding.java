package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of comment_input_image_layout: the picked image of the comment input, bound to the
 * input dialog and its state.
 */
public abstract class CommentInputImageLayoutBinding extends ViewDataBinding {
    @Bindable
    public CommentInputDialog mViewModel;
    @Bindable
    public CommentInputDialog.CommentInputViewModel mUiState;

    public CommentInputImageLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable CommentInputDialog viewModel);

    public abstract void setUiState(@Nullable CommentInputDialog.CommentInputViewModel uiState);
}
