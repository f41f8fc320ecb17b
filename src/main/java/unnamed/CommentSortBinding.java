/*
 * Generated data binding for a comment-list header with a title, a show/hide state and a sort
 * toggle, driven by a ProfileTabCommentListViewModel and a ProfileCommentListFragment. Setters and
 * LiveData change callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes those bits in one step and refreshes just the views whose masks match. The LiveData
 * sources are re-registered under local field ids 0 to 3, and those same ids come back through
 * onFieldChange, which ties change events to the right dirty bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.comment.impl.R;

public class CommentSortBinding extends ProfileCommentListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids without binding expressions to their slots in the bindings array: the state
     * container to 5 and the recycler view to 6. Slots 0 to 4 hold the root, header, title, sort
     * layout and sort text.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateViewContainer, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout sortLayout;
    @NonNull
    public final TextView sortTextView;
    // listeners
    public SortClickListener clickListener;
    // status bit map
    public long dirtyFlags = -1L;

    public CommentSortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, the five bound views plus the two id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7 /* numBindings */, sIncludes, sViewsWithIds));
    }
    public CommentSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4 /* localFieldCount */
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.bytedance.article.common.impression.ImpressionFrameLayout) bindings[5]
        );
        // Each bound view's tag is cleared after mapBindings has found it through that tag.
        this.headerContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.sortLayout = (android.widget.LinearLayout) bindings[3];
        this.sortLayout.setTag(null);
        this.sortTextView = (android.widget.TextView) bindings[4];
        this.sortTextView.setTag(null);
        setRootTag(root);
        // Starts with every bit pending, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings (0x51, 0x72, 0x54, 0x58), so this one
            // bit refreshes all views. Assigning it instead of OR-ing is enough for that reason.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel or fragment, so callers can tell
        // the id was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileTabCommentListViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((ProfileCommentListFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileTabCommentListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every refresh mask, because a new view model means each LiveData must be
            // read and re-registered again.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable ProfileCommentListFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // 0x20 appears only in the click mask 0x72, so a new fragment rebuilds just the sort
            // click listener.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 title, 1 sort-disabled,
        // 2 header-visible, 3 sort-by-trend. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((LiveData<String>) object, fieldId);
            case 1 :
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onSortByTrendChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(LiveData<String> ViewModelTitle, int fieldId) {
        // Only a BR._all notification marks the field dirty. The return value tells the binding
        // whether to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnabledChanged(LiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibilityChanged(MutableLiveData<Boolean> ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSortByTrendChanged(MutableLiveData<Boolean> ViewModelSortByTrend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and is handled on the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileTabCommentListViewModel viewModel = this.viewModel;
        ProfileCommentListFragment fragment = this.fragment;
        String viewModelTitleValue;
        String sortText;
        boolean sortByTrend;
        boolean enabled;
        boolean visibility;

        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x51L) != 0L) {
                // read viewModel.title
                LiveData<String> viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                updateLiveDataRegistration(0, viewModelTitle);
                viewModelTitleValue = (viewModelTitle != null) ? viewModelTitle.getValue() : null;
            } else {
                viewModelTitleValue = null;
            }
            if ((dirtyFlags & 0x72L) != 0L) {
                LiveData<Boolean> viewModelEnabled = (viewModel != null) ? viewModel.getSortDisabled() : null;
                updateLiveDataRegistration(1, viewModelEnabled);
                // Enabled is the negation of the sort-disabled value. A null value unboxes to
                // false, so a missing LiveData or value leaves the sort control enabled.
                enabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(
                        viewModelEnabled != null ? viewModelEnabled.getValue() : null)));
            } else {
                enabled = false;
            }
            if ((dirtyFlags & 0x54L) != 0L) {
                LiveData<Boolean> viewModelVisibility = (viewModel != null) ? viewModel.getHeaderVisible() : null;
                updateLiveDataRegistration(2, viewModelVisibility);
                visibility = ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.getValue() : null);
            } else {
                visibility = false;
            }
            // Mask 0x58 is the sort-by-trend bit 0x8 plus the view-model and invalidate bits.
            long sortFlags = dirtyFlags & 0x58L;
            if (sortFlags != 0L) {
                // read vm.sort by trend
                LiveData<Boolean> viewModelSortByTrend = (viewModel != null) ? viewModel.getSortByTrend() : null;
                updateLiveDataRegistration(3, viewModelSortByTrend);
                sortByTrend = ViewDataBinding.safeUnbox(viewModelSortByTrend != null ? viewModelSortByTrend.getValue() : null);
                if (sortFlags != 0L) {
                    dirtyFlags |= sortByTrend ? 0x100L : 0x80L;
                }
                // Picks the label from resources. True shows the trend string, and false or null
                // shows the time string.
                sortText = sortTextView.getResources().getString(sortByTrend ? R.string.sort_by_trend : R.string.sort_by_time);
            } else {
                sortText = null;
                sortByTrend = false;
            }
        } else {
            sortText = null;
            viewModelTitleValue = null;
            sortByTrend = false;
            visibility = false;
            enabled = false;
        }
        // 0x72 covers sort-disabled, view model, fragment and invalidate. A change in any of them
        // rebinds the click handler together with its enabled state.
        long clickFlags = dirtyFlags & 0x72L;
        SortClickListener sortClickListener;
        // One listener instance is kept and reused across passes, with only its fragment swapped.
        // With no fragment the handler becomes null.
        if (clickFlags != 0L && fragment != null) {
            SortClickListener clickListener = this.clickListener;
            if (clickListener == null) {
                clickListener = new SortClickListener();
                this.clickListener = clickListener;
            }
            sortClickListener = clickListener.setValue(fragment);
        } else {
            sortClickListener = null;
        }
        // Each view is written only when its own mask matches. For example, a change to the title
        // alone (0x1) updates titleView and leaves the other views untouched.
        if ((dirtyFlags & 0x54L) != 0L) {
            this.headerContainer.setVisibility(VisibilityUtils.toVisibility(visibility));
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            BindingAdapters.setSelected(this.sortLayout, sortByTrend);
            TextViewBindingAdapter.setText(this.sortTextView, sortText);
        }
        if (clickFlags != 0L) {
            // Sets the click listener together with whether the sort layout is clickable, taken
            // from the enabled value computed above.
            ViewBindingAdapter.setOnClick(this.sortLayout, sortClickListener, enabled);
        }
    }

    /**
     * Forwards a click on the sort layout to the fragment's onRankClicked. Despite its name, the
     * viewModel field holds that fragment.
     */
    public static class SortClickListener implements android.view.View.OnClickListener {
        public ProfileCommentListFragment viewModel;
        public SortClickListener setValue(ProfileCommentListFragment value) {
            this.viewModel = value;
            // Returning null for a null fragment lets the caller clear the click handler rather
            // than keep one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onRankClicked(arg0);
        }
    }
}
