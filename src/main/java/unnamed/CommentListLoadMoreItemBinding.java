/*
 * Resolves the five footer views under a root in bind and hands them, with the root, to a
 * constructor that only stores them. Lookup walks a fixed id array, so each array index lines up
 * with one constructor argument. Any missing id stops binding with a NullPointerException that
 * names the resource. Only the end text is cast to TextView, so the layout must give that id a
 * TextView or the cast fails.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.comment.impl.R;

/**
 * View binding of comment_list_load_more_item: the comment list footer's loading, fail and end
 * rows, the end text, and the load-more button row.
 */
public final class CommentListLoadMoreItemBinding implements ViewBinding {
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
    @NonNull
    public final View commentLoadMoreLyt;

    /**
     * Only stores the views. A caller bypassing bind must supply views that sit under root.
     */
    public CommentListLoadMoreItemBinding(@NonNull View root, @NonNull View commonLoadMoreLoadingLyt,
                                          @NonNull View commonLoadMoreFailLyt, @NonNull View commonLoadMoreEndLyt,
                                          @NonNull TextView commonLoadMoreEndTv, @NonNull View commentLoadMoreLyt) {
        this.root = root;
        this.commonLoadMoreLoadingLyt = commonLoadMoreLoadingLyt;
        this.commonLoadMoreFailLyt = commonLoadMoreFailLyt;
        this.commonLoadMoreEndLyt = commonLoadMoreEndLyt;
        this.commonLoadMoreEndTv = commonLoadMoreEndTv;
        this.commentLoadMoreLyt = commentLoadMoreLyt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static CommentListLoadMoreItemBinding bind(@NonNull View rootView) {
        // Order matters: the constructor call takes views by position and casts index 3 to
        // TextView. Keep the end text id at index 3, and keep the other ids in their constructor
        // order.
        int[] ids = {R.id.commonLoadMoreLoadingLyt, R.id.commonLoadMoreFailLyt, R.id.commonLoadMoreEndLyt,
                R.id.commonLoadMoreEndTv, R.id.commentLoadMoreLyt};
        // Sized from the id array, so adding an id also needs a new constructor argument and a
        // matching index in the call below.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // Stops at the first missing view. For example, if only the fail row is absent, the
            // loop throws at i = 1 and never looks up the later ids.
            if (views[i] == null) {
                String resourceName = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The views[3] cast throws ClassCastException if the layout gives that id a non-TextView.
        return new CommentListLoadMoreItemBinding(rootView, views[0], views[1], views[2], (TextView) views[3], views[4]);
    }
}
