/*
 * Data-binding base class for the feed_fragment layout. It keeps the SwipeRefreshLayout as a
 * public field, and its static binders attach the generated binding to a view that has already
 * been inflated.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.buzzvideo.feed.impl.R;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FeedFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The RecyclerView and FrameLayout arguments are accepted but not stored; only the
     * SwipeRefreshLayout becomes a field.
     */
    public FeedFragmentBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, FrameLayout frameLayout) {
        super(obj, view, localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static FeedFragmentBinding bindFeedFragment(@NonNull View view) {
        return bindFeedFragmentWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedFragmentBinding bindFeedFragmentWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast holds only when the view is the root of the feed_fragment layout, whose id is
        // the one passed to bind.
        return (FeedFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.feed_fragment);
    }
}
