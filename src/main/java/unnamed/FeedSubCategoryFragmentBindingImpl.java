/*
 * Binds the sub-category fragment layout to a SubCategoryFeedFragment and its
 * SubCategoryViewModel. Setters and the observed LiveData set dirty bits and request a rebind, and
 * executeBindings later reads those bits to decide which views to update. Clicks reach the
 * fragment through one reused AddClickListener on the checked text view. The view stub is wrapped
 * in a ViewStubProxy, and once the stub is inflated, its binding is executed at the end of each
 * pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.feed.impl.R;

/**
 * The binding of feed_sub_category_fragment: the title shows categoryItem.subCategoryName, the add
 * button is checked while categoryItem.subCategoryAdded is true and calls category.onAddClick.
 * Bits of mDirtyFlags: 0x1 categoryItem.subCategoryAdded, 0x2 category, 0x4 categoryItem, 0x8
 * everything.
 */
public class FeedSubCategoryFragmentBindingImpl extends FeedSubCategoryFragmentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 are looked up by view id.
        sViewsWithIds.put(R.id.feedSubCategoryAddTipVs, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    @Nullable
    private AddClickListener mCategoryOnAddClick;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedSubCategoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root, the title, the checked text view, the view stub, and the
        // recycler view in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FeedSubCategoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: categoryItem.subCategoryAdded under local id 0.
        super(bindingComponent, root, 1
            , (CheckedTextView) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[3]));
        this.checkedTextView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the proxy to this binding, so a binding inflated from the stub belongs to it.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the everything bit. Every mask tested in executeBindings includes it, so the
            // first pass sets the listener, the checked state and the title.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.category == variableId) {
            setCategory((SubCategoryFeedFragment) variable);
        } else if (BR.categoryItem == variableId) {
            setCategoryItem((SubCategoryFeedFragment.SubCategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable SubCategoryFeedFragment category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public void setCategoryItem(@Nullable SubCategoryFeedFragment.SubCategoryViewModel categoryItem) {
        this.mCategoryItem = categoryItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.categoryItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCategoryItemSubCategoryAdded((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCategoryItemSubCategoryAdded(MutableLiveData<Boolean> subCategoryAdded, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1, and any other field id is ignored.
        // Returning true tells the base class that the change counts, so a rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, and the views are then set outside
            // it. A setter that runs in the meantime sets fresh bits, which the next pass picks
            // up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubCategoryFeedFragment category = mCategory;
        SubCategoryFeedFragment.SubCategoryViewModel categoryItem = mCategoryItem;
        AddClickListener categoryOnAddClick = null;
        String categoryItemSubCategoryName = null;
        boolean categoryItemSubCategoryAddedValue = false;
        // 0xa is category (0x2) or everything (0x8). A null category leaves categoryOnAddClick
        // null, which clears the click listener further down.
        if ((dirtyFlags & 0xaL) != 0) {
            if (category != null) {
                // The listener is created once and reused; setValue swaps its target.
                if (mCategoryOnAddClick == null) {
                    mCategoryOnAddClick = new AddClickListener();
                }
                categoryOnAddClick = mCategoryOnAddClick.setValue(category);
            }
        }
        // 0xd is subCategoryAdded (0x1), categoryItem (0x4) or everything. For example,
        // setCategoryItem leaves 0x4: 0x4 & 0xa is 0, so the listener stays, while 0x4 & 0xd and
        // 0x4 & 0xc are nonzero, so the checked state and the title are both refreshed.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xc is categoryItem or everything. When only the LiveData changed (0x1), the name is
            // not read, and the title keeps its text because its setText is guarded by the same
            // mask.
            if ((dirtyFlags & 0xcL) != 0 && categoryItem != null) {
                // read categoryItem.subCategoryName
                categoryItemSubCategoryName = categoryItem.getSubCategoryName();
            }
            MutableLiveData<Boolean> categoryItemSubCategoryAdded = null;
            if (categoryItem != null) {
                // read categoryItem.subCategoryAdded
                categoryItemSubCategoryAdded = categoryItem.getSubCategoryAdded();
            }
            // Moves the observer for local field 0 onto the current LiveData, or drops it when
            // categoryItem is null. This way a new view model stops updates from the old one.
            updateLiveDataRegistration(0, categoryItemSubCategoryAdded);
            // read categoryItem.subCategoryAdded.getValue()
            categoryItemSubCategoryAddedValue = ViewDataBinding.safeUnbox(categoryItemSubCategoryAdded != null ? categoryItemSubCategoryAdded.getValue() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.checkedTextView.setOnClickListener(categoryOnAddClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.checkedTextView.setChecked(categoryItemSubCategoryAddedValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, categoryItemSubCategoryName);
        }
        // The stub's binding exists only after the stub is inflated; until then there is nothing
        // to execute.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }

    public static class AddClickListener implements View.OnClickListener {
        private SubCategoryFeedFragment value;

        public AddClickListener setValue(SubCategoryFeedFragment value) {
            this.value = value;
            // Returns null when there is no fragment, so the view is given no listener rather than
            // this one.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click to the fragment most recently passed to setValue.
            this.value.onAddClick(arg0);
        }
    }
}
