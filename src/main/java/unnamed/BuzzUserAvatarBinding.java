package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.data.R;

/**
 * View binding of buzz_user_avatar (a merge layout): the avatar image, the live ring with its
 * ripple copy, and the live icon.
 */
public final class BuzzUserAvatarBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView buzzAvatarIv;
    @NonNull
    public final View buzzAvatarLiveRing;
    @NonNull
    public final View buzzAvatarLiveRingRipple;
    @NonNull
    public final LinearLayout buzzAvatarLiveLyt;

    private BuzzUserAvatarBinding(@NonNull View rootView, @NonNull ImageView buzzAvatarIv,
            @NonNull View buzzAvatarLiveRing, @NonNull View buzzAvatarLiveRingRipple,
            @NonNull LinearLayout buzzAvatarLiveLyt) {
        this.rootView = rootView;
        this.buzzAvatarIv = buzzAvatarIv;
        this.buzzAvatarLiveRing = buzzAvatarLiveRing;
        this.buzzAvatarLiveRingRipple = buzzAvatarLiveRingRipple;
        this.buzzAvatarLiveLyt = buzzAvatarLiveLyt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BuzzUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.buzz_user_avatar, parent);
        return bind(parent);
    }

    @NonNull
    public static BuzzUserAvatarBinding bind(@NonNull View rootView) {
        int id = R.id.buzzAvatarIv;
        ImageView buzzAvatarIv = rootView.findViewById(id);
        if (buzzAvatarIv != null) {
            id = R.id.buzzAvatarLiveRing;
            View buzzAvatarLiveRing = rootView.findViewById(id);
            if (buzzAvatarLiveRing != null) {
                id = R.id.buzzAvatarLiveRingRipple;
                View buzzAvatarLiveRingRipple = rootView.findViewById(id);
                if (buzzAvatarLiveRingRipple != null) {
                    id = R.id.buzzAvatarLiveLyt;
                    LinearLayout buzzAvatarLiveLyt = rootView.findViewById(id);
                    if (buzzAvatarLiveLyt != null) {
                        return new BuzzUserAvatarBinding(rootView, buzzAvatarIv, buzzAvatarLiveRing,
                                buzzAvatarLiveRingRipple, buzzAvatarLiveLyt);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
