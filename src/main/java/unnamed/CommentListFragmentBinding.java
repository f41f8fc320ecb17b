/*
 * Wraps an inflated comment list view. bind finds the RecyclerView by its id under the given root,
 * and the binding keeps both views for the fragment to reach. If that id is absent, bind fails at
 * once with a NullPointerException naming the resource, rather than returning a binding with a
 * null list.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.comment.impl.R;

/**
 * View binding of comment_list_fragment: the comment list's recyclerView.
 */
public final class CommentListFragmentBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only stores the two views. Callers outside bind must pass a recyclerView that really sits
     * under root.
     */
    public CommentListFragmentBinding(@NonNull View root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static CommentListFragmentBinding bind(@NonNull View rootView) {
        // Searches the root and its descendants, so the list may be nested anywhere inside the
        // layout.
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            // getResourceName turns the id into its full resource name for the message. It runs
            // only on the failure path.
            String resourceName = rootView.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CommentListFragmentBinding(rootView, recyclerView);
    }
}
