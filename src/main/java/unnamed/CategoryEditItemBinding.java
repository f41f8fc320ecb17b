package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.home.impl.R;

/**
 * Binding of home_category_edit_category_item: one category of the edit list, its name from the
 * item variable; the holder variable is the row's view holder, whose callbacks set the row's
 * background and its delete and add buttons from the item's editing and added flags, observed here.
 */
public class CategoryEditItemBinding extends ViewDataBinding {
    @NonNull
    public final ViewGroup homeCategoryItem;
    @NonNull
    public final TextView homeCategoryTitle;
    @NonNull
    public final ImageView homeCategoryDeleteBtn;
    @NonNull
    public final ImageView homeCategoryAddBtn;

    @Nullable
    public CategoryEditAdapter.CategoryItem mItem;
    @Nullable
    public CategoryEditAdapter.CategoryViewHolder mHolder;

    /**
     * Bit 1 marks a new item, bit 2 a full rebind.
     */
    private long dirtyFlags = -1L;

    public CategoryEditItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        homeCategoryItem = root.findViewById(R.id.homeCategoryItem);
        homeCategoryTitle = root.findViewById(R.id.homeCategoryItemTv);
        homeCategoryDeleteBtn = root.findViewById(R.id.homeCategoryDeleteBtn);
        homeCategoryAddBtn = root.findViewById(R.id.homeCategoryAddBtn);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CategoryEditItemBinding bind(@NonNull View view) {
        return new CategoryEditItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setItem(@Nullable CategoryEditAdapter.CategoryItem item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setHolder(@Nullable CategoryEditAdapter.CategoryViewHolder holder) {
        this.mHolder = holder;
        notifyPropertyChanged(BR.holder);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((CategoryEditAdapter.CategoryItem) variable);
            return true;
        }
        if (BR.holder == variableId) {
            setHolder((CategoryEditAdapter.CategoryViewHolder) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        CategoryEditAdapter.CategoryItem item = mItem;
        // A null item leaves the row as it is.
        if (flags == 0 || item == null) {
            return;
        }
        updateRegistration(0, item.isEditing());
        updateRegistration(1, item.isAdded());
        homeCategoryTitle.setText(item.getName());
        if (mHolder != null) {
            mHolder.backgroundCallback.onPropertyChanged(null, 0);
            mHolder.buttonCallback.onPropertyChanged(null, 0);
        }
    }
}
