/*
 * Concrete data binding for the picked image of the comment input: setVariable routes the
 * viewModel and uiState ids to their setters, which store the value and notify observers of that
 * property, and executeBindings only clears the dirty flags.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of comment_input_image_layout.
 */
public class CommentInputImageLayoutBindingImpl extends CommentInputImageLayoutBinding {

    /**
     * All bits set at first; invalidateAll sets 0x1 and requests a rebind, executeBindings sets 0,
     * and hasPendingBindings reads the result.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommentInputImageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CommentInputImageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CommentInputDialog) variable);
        } else if (BR.uiState == variableId) {
            setUiState((CommentInputDialog.CommentInputViewModel) variable);
        }
        // Returns true for any id, so an unrouted variable is reported as handled and dropped.
        return true;
    }

    @Override
    public void setViewModel(@Nullable CommentInputDialog viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    public void setUiState(@Nullable CommentInputDialog.CommentInputViewModel uiState) {
        // Stores the state and notifies observers of BR.uiState, the same pattern setViewModel
        // follows.
        this.mUiState = uiState;
        notifyPropertyChanged(BR.uiState);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
