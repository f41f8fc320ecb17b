/*
 * View binding for a layout that contains one required badge ImageView. bind looks the badge up by
 * its ID and throws with the ID's resource name when the view is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.data.R;

import java.util.Objects;

public final class ShimmerBadgeBinding implements ViewBinding {
    @NonNull
    public final ImageView badge;
    @NonNull
    public final View root;

    public ShimmerBadgeBinding(@NonNull View root, @NonNull ImageView badge) {
        this.root = root;
        this.badge = badge;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ShimmerBadgeBinding inflate(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Inflating with a non-null parent and no attach flag attaches the layout to that parent.
        // That is why the parent, not the inflated view, is bound and becomes the root.
        inflater.inflate(R.layout.buzz_shimmer_badge, parent);
        return bind(parent);
    }

    @NonNull
    public static ShimmerBadgeBinding bind(@NonNull View rootView) {
        int id = R.id.buzzShimmerBadgeIv;
        ImageView badgeView = rootView.findViewById(id);
        if (badgeView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new ShimmerBadgeBinding(rootView, badgeView);
        }
    }
}
