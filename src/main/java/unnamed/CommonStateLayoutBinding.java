/*
 * Wraps a state view's root and its four required children. bind looks each one up in order and
 * builds the binding only when all four exist, otherwise it throws.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.data.R;

/**
 * The icon, title, message and action button of a state view (error or empty page).
 */
public final class CommonStateLayoutBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final ImageView commonStateIconIv;
    @NonNull
    public final TextView commonStateTitleTv;
    @NonNull
    public final TextView commonStateMsgTv;
    @NonNull
    public final Button commonStateActionBtn;

    public CommonStateLayoutBinding(@NonNull View root, @NonNull ImageView commonStateIconIv,
            @NonNull TextView commonStateTitleTv, @NonNull TextView commonStateMsgTv,
            @NonNull Button commonStateActionBtn) {
        this.root = root;
        this.commonStateIconIv = commonStateIconIv;
        this.commonStateTitleTv = commonStateTitleTv;
        this.commonStateMsgTv = commonStateMsgTv;
        this.commonStateActionBtn = commonStateActionBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static CommonStateLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id just looked up, so when a lookup fails the exception names that
        // view. For example, a layout without commonStateMsgTv throws naming commonStateMsgTv, and
        // the action button is never searched.
        int id = R.id.commonStateIconIv;
        ImageView iconView = rootView.findViewById(id);
        if (iconView != null) {
            id = R.id.commonStateTitleTv;
            TextView titleView = rootView.findViewById(id);
            if (titleView != null) {
                id = R.id.commonStateMsgTv;
                TextView messageView = rootView.findViewById(id);
                if (messageView != null) {
                    id = R.id.commonStateActionBtn;
                    Button actionButton = rootView.findViewById(id);
                    if (actionButton != null) {
                        // Reached only when the icon, title, message and action button were all
                        // found.
                        return new CommonStateLayoutBinding(rootView, iconView, titleView, messageView, actionButton);
                    }
                }
            }
        }
        // The failing id is turned into its resource name for the NullPointerException's message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
