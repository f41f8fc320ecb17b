/*
 * Data-binding class for a sub-category item view: it holds the item's icon and title views and
 * the bound SubItem. bind uses the default binding component and casts the binding that
 * ViewDataBinding returns for feed_sub_category_item.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.common.bean.CategoryBean;

public abstract class SubCategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    /**
     * Returned as is by getItem, and may be null.
     */
    @Bindable
    public CategoryBean.SubItem item;

    public SubCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    /**
     * Abstract: concrete subclasses decide how the item reaches the views.
     */
    public abstract void setItem(@Nullable CategoryBean.SubItem item);

    @Nullable
    public CategoryBean.SubItem getItem() {
        return item;
    }

    @NonNull
    public static SubCategoryItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubCategoryItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to the feed_sub_category_item layout.
        return (SubCategoryItemBinding)bind(component, view, R.layout.feed_sub_category_item);
    }
}
