/*
 * Wraps the progress dialog layout's root and its percentage TextView. inflate creates the layout
 * and passes it to bind, which requires that one view.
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
 * View binding of common_progress_dialog: the progress dialog's percentage line.
 */
public final class CommonProgressDialogBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final TextView commonProgressMsg;

    public CommonProgressDialogBinding(@NonNull View root, @NonNull TextView commonProgressMsg) {
        this.root = root;
        this.commonProgressMsg = commonProgressMsg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static CommonProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only provides layout params. The view is added
        // afterwards when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.common_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonProgressDialogBinding bind(@NonNull View rootView) {
        int id = R.id.commonProgressMsg;
        TextView msgView = rootView.findViewById(id);
        // When the layout lacks commonProgressMsg, the NullPointerException carries that id's
        // resource name.
        if (msgView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CommonProgressDialogBinding(rootView, msgView);
    }
}
