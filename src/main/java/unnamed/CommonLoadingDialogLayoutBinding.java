/*
 * Wraps the loading dialog layout's root and its message TextView. inflate builds the layout and
 * hands it to bind, which checks the one required view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.common.util.R;

/**
 * View binding of common_loading_dialog_layout: the loading dialog's message line.
 */
public final class CommonLoadingDialogLayoutBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final TextView commonLoadingMsgTv;

    public CommonLoadingDialogLayoutBinding(@NonNull View root, @NonNull TextView commonLoadingMsgTv) {
        this.root = root;
        this.commonLoadingMsgTv = commonLoadingMsgTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static CommonLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent only supplies layout params. The view is
        // added by hand below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.common_loading_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLoadingDialogLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.commonLoadingMsgTv;
        TextView msgView = rootView.findViewById(id);
        // A layout without commonLoadingMsgTv fails here with a NullPointerException naming the
        // resource, instead of later when the message text is set.
        if (msgView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CommonLoadingDialogLayoutBinding(rootView, msgView);
    }
}
