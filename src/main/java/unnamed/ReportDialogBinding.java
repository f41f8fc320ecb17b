/*
 * Holds the report panel's root view together with the two child views it requires, looked up once
 * in bind; when a lookup fails, bind throws instead of returning a binding with a missing view.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.comment.impl.R;
import com.bytedance.common.widget.SwipeDismissLayout;

/**
 * View binding of the report panel: the swipe-to-dismiss layout and the group of reasons.
 */
public final class ReportDialogBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final SwipeDismissLayout swipeLayout;
    @NonNull
    public final RadioGroup reasonGroup;

    public ReportDialogBinding(@NonNull View root, @NonNull SwipeDismissLayout swipeLayout, @NonNull RadioGroup reasonGroup) {
        this.root = root;
        this.swipeLayout = swipeLayout;
        this.reasonGroup = reasonGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ReportDialogBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup that ran last, so a failure names the view that was
        // missing.
        int id = R.id.commonSwipeDismissLyt;
        SwipeDismissLayout swipeLayout = rootView.findViewById(id);
        if (swipeLayout != null) {
            id = R.id.actionReportRadioGroup;
            RadioGroup reasonGroup = rootView.findViewById(id);
            if (reasonGroup != null) {
                return new ReportDialogBinding(rootView, swipeLayout, reasonGroup);
            }
        }
        // Reached only when one of the two lookups returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
