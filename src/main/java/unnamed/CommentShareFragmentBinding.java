/*
 * Holds the views of the comment share screen, each looked up once by id under a LinearLayout root
 * when the binding is built. bind is the only way to build it, and getRoot returns that same root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.comment.impl.R;

/**
 * View binding of comment_share_fragment: the close button, the card's preview and the row the
 * share panel goes into.
 */
public final class CommentShareFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final LinearLayout commonShareToolBarLyt;

    private CommentShareFragmentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        closeView = rootView.findViewById(R.id.closeView);
        previewImage = rootView.findViewById(R.id.previewImage);
        commonShareToolBarLyt = rootView.findViewById(R.id.commonShareToolBarLyt);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentShareFragmentBinding bind(@NonNull View view) {
        // The view passed must be the layout's LinearLayout root; any other view type fails this
        // cast with a ClassCastException.
        return new CommentShareFragmentBinding((LinearLayout) view);
    }
}
