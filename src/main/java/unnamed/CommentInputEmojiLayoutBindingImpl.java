/*
 * Concrete data binding for the emoji pages of the comment input: setting the dialog as viewModel
 * marks the binding dirty and requests a rebind. executeBindings then gives the page list a
 * horizontal LinearLayoutManager and the dialog's emoji adapter.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.buzzvideo.comment.impl.R;

/**
 * The binding of comment_input_emoji_layout.
 */
public class CommentInputEmojiLayoutBindingImpl extends CommentInputEmojiLayoutBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll lowers it to 0x1 and
     * executeBindings lowers it to 0, so hasPendingBindings is true only between a change and the
     * next binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommentInputEmojiLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CommentInputEmojiLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        }
        // Returns true for every id, including ids this binding ignores.
        return true;
    }

    @Override
    public void setViewModel(@Nullable CommentInputDialog viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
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
        CommentInputDialog viewModel = mViewModel;
        // The list is looked up under the root on every pass rather than kept as a field; when it
        // is absent or no dialog is set, the pass only clears the flags.
        RecyclerView emojiKeyBoardRv = getRoot().findViewById(R.id.emojiKeyBoardRv);
        // The emoji pages scroll sideways through the dialog's adapter.
        if (viewModel != null && emojiKeyBoardRv != null) {
            // Each pass installs a new manager; snapPosition reads only LinearLayoutManager and
            // gives -1 for any other type, so this manager is what lets it report a page.
            emojiKeyBoardRv.setLayoutManager(new LinearLayoutManager(emojiKeyBoardRv.getContext(), LinearLayoutManager.HORIZONTAL, false));
            emojiKeyBoardRv.setAdapter(viewModel.getEmojiAdapter());
        }
    }
}
