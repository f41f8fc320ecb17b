/*
 * Binds a CategoryBean.SubItem to a sub-category row. setItem stores the item in the superclass
 * field, sets bit 0x1 and requests a rebind. executeBindings then pushes the icon URL and the name
 * into the icon and title views held by SubCategoryItemBinding. Nothing inside the item is
 * observed, so a change to it shows only after setItem or invalidateAll.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.common.bean.CategoryBean;

/**
 * The binding of feed_sub_category_item: the icon loads item.iconUrl and the text shows item.name.
 * Bits of mDirtyFlags: 0x1 item, 0x2 everything.
 */
public class FeedSubCategoryItemBinding2 extends SubCategoryItemBinding {

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedSubCategoryItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the icon and the title, with no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FeedSubCategoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the everything bit, which the mask in executeBindings includes, so the first
            // pass fills both views.
            mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((CategoryBean.SubItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CategoryBean.SubItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares no observed fields, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryBean.SubItem item = this.item;
        String itemIconUrl = null;
        String itemName = null;
        // 0x3 covers item (0x1) and everything (0x2), so any pending pass updates both views. With
        // a null item, both values stay null: the title is cleared and the loader receives a null
        // URL.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.iconUrl
                itemIconUrl = item.getIconUrl();
                // read item.name
                itemName = item.getName();
            }
            // Only the URL varies; all the other arguments are fixed.
            ImageBinder2.loadImage(this.icon, itemIconUrl, null, null, false, false, false, null, 0, 0.0F, false, false, null, 0, 0);
            TextViewBindingAdapter.setText(this.title, itemName);
        }
    }
}
