/*
 * Wraps the H5 card's layout as a plain view binding. inflate builds the view, then bind finds the
 * image by id and fails at once if it is absent. Nothing is observed or rebound; the holder
 * reaches the root frame and the image through this object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.feed.impl.R;

/**
 * View binding of feed_h5_item: the H5 card's image inside its frame.
 */
public final class FeedH5ItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final ImageView imageView;

    private FeedH5ItemBinding(@NonNull FrameLayout root, @NonNull ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FeedH5ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, then added by hand when asked. So attachToParent set
        // to true needs a non-null parent.
        View root = inflater.inflate(R.layout.feed_h5_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the id when the view lacks the image.
     */
    @NonNull
    public static FeedH5ItemBinding bind(@NonNull View rootView) {
        ImageView imageView = rootView.findViewById(R.id.imageView);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageView));
        }
        // The root is cast to FrameLayout, so a root view of any other type fails here with
        // ClassCastException.
        return new FeedH5ItemBinding((FrameLayout) rootView, imageView);
    }
}
