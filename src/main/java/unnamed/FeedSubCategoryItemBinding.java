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

/**
 * Data-binding class for the feed_sub_category_item layout: one sub-category's icon and name.
 */
public abstract class FeedSubCategoryItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView feedSubCategoryItemIv;

    @NonNull
    public final TextView feedSubCategoryItemTv;

    @Bindable
    public CategoryBean.SubItem mItem;

    public FeedSubCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView feedSubCategoryItemIv, TextView feedSubCategoryItemTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedSubCategoryItemIv = feedSubCategoryItemIv;
        this.feedSubCategoryItemTv = feedSubCategoryItemTv;
    }

    public abstract void setItem(@Nullable CategoryBean.SubItem item);

    @Nullable
    public CategoryBean.SubItem getItem() {
        return mItem;
    }

    public static FeedSubCategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedSubCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from feed_sub_category_item, since the result is cast to this type.
        return (FeedSubCategoryItemBinding) bind(component, view, R.layout.feed_sub_category_item);
    }
}
