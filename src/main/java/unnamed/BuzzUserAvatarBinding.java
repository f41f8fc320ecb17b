/*
 * Finds the avatar views of a merge layout and holds them, with the parent as root. inflate adds
 * the layout's views straight into parent and then binds against parent, so the returned root is
 * the caller's own ViewGroup rather than a new view. bind looks up each required view in a fixed
 * order and fails on the first one that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.data.R;

/**
 * View binding of buzz_user_avatar, a merge layout inflated into its parent: the live ripple and
 * ring behind the avatar image, and the live icon box.
 */
public final class BuzzUserAvatarBinding implements ViewBinding {
    /**
     * The parent the views were merged into; getRoot returns it.
     */
    @NonNull
    private final ViewGroup root;
    @NonNull
    public final ImageView buzzAvatarIv;
    @NonNull
    public final FrameLayout buzzAvatarLiveLyt;
    @NonNull
    public final View buzzAvatarLiveRing;
    @NonNull
    public final View buzzAvatarLiveRingRipple;

    private BuzzUserAvatarBinding(@NonNull ViewGroup root, @NonNull ImageView buzzAvatarIv,
                                  @NonNull FrameLayout buzzAvatarLiveLyt, @NonNull View buzzAvatarLiveRing,
                                  @NonNull View buzzAvatarLiveRingRipple) {
        this.root = root;
        this.buzzAvatarIv = buzzAvatarIv;
        this.buzzAvatarLiveLyt = buzzAvatarLiveLyt;
        this.buzzAvatarLiveRing = buzzAvatarLiveRing;
        this.buzzAvatarLiveRingRipple = buzzAvatarLiveRingRipple;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * The layout's root is a merge tag, so its views always go into parent.
     */
    @NonNull
    public static BuzzUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.buzz_user_avatar, parent);
        return bind(parent);
    }

    @NonNull
    public static BuzzUserAvatarBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a failure it names the missing view. For
        // example, a parent with the avatar but no live layout reports buzzAvatarLiveLyt.
        int id = R.id.buzzAvatarIv;
        ImageView avatar = rootView.findViewById(id);
        if (avatar != null) {
            id = R.id.buzzAvatarLiveLyt;
            FrameLayout liveLayout = rootView.findViewById(id);
            if (liveLayout != null) {
                id = R.id.buzzAvatarLiveRing;
                View ring = rootView.findViewById(id);
                if (ring != null) {
                    id = R.id.buzzAvatarLiveRingRipple;
                    View ripple = rootView.findViewById(id);
                    if (ripple != null) {
                        // rootView must be a ViewGroup, as the parent passed through inflate is;
                        // otherwise the cast throws ClassCastException.
                        return new BuzzUserAvatarBinding((ViewGroup) rootView, avatar, liveLayout, ring, ripple);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
