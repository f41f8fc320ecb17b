/*
 * Data-binding class for the subscribe list item layout: it exposes the bindable item and view
 * holder variables, whose setters a subclass implements, and bind attaches it to an already
 * inflated view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.home.impl.R;

public abstract class SubscribeListItemBinding extends ViewDataBinding {
    @Bindable
    public SubscribeListAdapter.SubscribeUserItem subscribeItem;
    @Bindable
    public SubscribeListAdapter.SubscribeViewHolder subscribeState;

    public abstract void setSubscribeState(@Nullable SubscribeListAdapter.SubscribeViewHolder subscribeState);

    public abstract void setSubscribeItem(@Nullable SubscribeListAdapter.SubscribeUserItem subscribeItem);

    public SubscribeListItemBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    /**
     * Takes the default binding component from DataBindingUtil and defers to the two-argument
     * overload.
     */
    public static SubscribeListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubscribeListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from home_subscribe_list_item, the layout id
        // passed here.
        return (SubscribeListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.home_subscribe_list_item);
    }
}
