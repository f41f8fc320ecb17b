/*
 * Declares the typed view binding for the feed_sub_category_fragment layout. It holds that
 * layout's checked text view and view stub, plus two bindable variables, a fragment and its
 * sub-category view model, which a concrete subclass sets through the abstract setters. The static
 * bind methods attach to an already inflated view and cast the result of ViewDataBinding.bind to
 * this type.
 */
package unnamed;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bytedance.buzzvideo.feed.impl.R;

public abstract class FeedSubCategoryFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CheckedTextView checkedTextView;

    @NonNull
    public final ViewStubProxy viewStub;

    @Bindable
    public SubCategoryFeedFragment mCategory;

    @Bindable
    public SubCategoryFeedFragment.SubCategoryViewModel mCategoryItem;

    public FeedSubCategoryFragmentBinding(Object obj, View view, int i, CheckedTextView checkedTextView,
                                          ViewStubProxy viewStubProxy) {
        super(obj, view, i);
        this.checkedTextView = checkedTextView;
        this.viewStub = viewStubProxy;
    }

    public abstract void setCategory(@Nullable SubCategoryFeedFragment category);

    public abstract void setCategoryItem(@Nullable SubCategoryFeedFragment.SubCategoryViewModel categoryItem);

    public static FeedSubCategoryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedSubCategoryFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        // Passing the layout id lets data binding pick the binding class for that layout; obj is
        // the binding component, which the one-argument overload fills with the default.
        return (FeedSubCategoryFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.feed_sub_category_fragment);
    }
}
