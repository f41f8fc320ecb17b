/*
 * Binds the load-more footer's views once from an inflated root, so callers reach the loading,
 * fail and end rows as typed fields instead of looking up each id. bind resolves every id under
 * the root and throws if one is absent. The constructor only stores what it is given.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.common.list.R;

/**
 * View binding of load_more_item: the list footer's loading, fail and end rows, and the end text.
 */
public final class LoadMoreItemBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final View commonLoadMoreLoadingLyt;
    @NonNull
    public final View commonLoadMoreFailLyt;
    @NonNull
    public final View commonLoadMoreEndLyt;
    @NonNull
    public final TextView commonLoadMoreEndTv;

    public LoadMoreItemBinding(@NonNull View root, @NonNull View commonLoadMoreLoadingLyt,
                               @NonNull View commonLoadMoreFailLyt, @NonNull View commonLoadMoreEndLyt,
                               @NonNull TextView commonLoadMoreEndTv) {
        this.root = root;
        this.commonLoadMoreLoadingLyt = commonLoadMoreLoadingLyt;
        this.commonLoadMoreFailLyt = commonLoadMoreFailLyt;
        this.commonLoadMoreEndLyt = commonLoadMoreEndLyt;
        this.commonLoadMoreEndTv = commonLoadMoreEndTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static LoadMoreItemBinding bind(@NonNull View rootView) {
        // The order of ids must match the constructor's parameters. views[3] becomes the end
        // TextView through a cast, so reordering gives the wrong fields or a ClassCastException.
        int[] ids = {R.id.commonLoadMoreLoadingLyt, R.id.commonLoadMoreFailLyt, R.id.commonLoadMoreEndLyt,
                R.id.commonLoadMoreEndTv};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // The message names the resource of the first id not found. A layout missing its
                // end text therefore reports that id rather than a bare null.
                String resourceName = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        return new LoadMoreItemBinding(rootView, views[0], views[1], views[2], (TextView) views[3]);
    }
}
