/*
 * Abstract data-binding class holding a pager indicator, a RecyclerView and one bindable item
 * variable whose setter a concrete subclass provides.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.common.widget.ViewPagerIndicator;

public abstract class IndicatorListBinding extends ViewDataBinding {
    @NonNull
    public final ViewPagerIndicator indicator;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Set through setItem, which the concrete binding implements.
     */
    @Bindable
    public CommentInputDialog item;

    /**
     * The views come in from the concrete binding and stay fixed afterward.
     */
    public IndicatorListBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPagerIndicator indicator, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(@Nullable CommentInputDialog item);

}
