/*
 * Holds a fragment and its view model for a layout whose binding writes nothing to views. The
 * setters store the value and notify property observers, and setVariable routes a variable id to
 * the matching setter. Because executeBindings is empty and hasPendingBindings is always false, a
 * rebind changes no view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of profile_comment_list_fragment: holds the fragment and its view model, which the
 * layout's rank switch reads.
 */
public class ProfileCommentListFragmentBinding extends ViewDataBinding {
    @Nullable
    public ProfileCommentListFragment mFragment;
    @Nullable
    public ProfileTabCommentListViewModel mViewModel;

    /**
     * Passes no binding component and no observable fields, then tags the root so the binding can
     * be found from it.
     */
    public ProfileCommentListFragmentBinding(@NonNull View root) {
        super(null, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static ProfileCommentListFragmentBinding bind(@NonNull View view) {
        return new ProfileCommentListFragmentBinding(view);
    }

    public void setFragment(@Nullable ProfileCommentListFragment fragment) {
        this.mFragment = fragment;
        notifyPropertyChanged(BR.fragment);
    }

    public void setViewModel(@Nullable ProfileTabCommentListViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false; a known id whose value has the wrong type fails the cast
        // with ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((ProfileCommentListFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ProfileTabCommentListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
