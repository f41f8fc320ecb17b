/*
 * Gives typed access to the share_panel_content layout, whose root view is itself the row
 * container. inflate builds the view and hands it to bind, which wraps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.share.impl.R;

/**
 * The binding of share_panel_content: the vertical container the share rows go into.
 */
public final class SharePanelContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rowContainer;

    public SharePanelContentBinding(@NonNull LinearLayout rowContainer) {
        this.rowContainer = rowContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rowContainer;
    }

    @NonNull
    public static SharePanelContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand afterwards, so the root returned is
        // the inflated view rather than the parent. With attachToParent true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.share_panel_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SharePanelContentBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout, null included, is rejected with a
        // NullPointerException naming rootView.
        if (!(rootView instanceof LinearLayout)) {
            throw new NullPointerException("rootView");
        }
        return new SharePanelContentBinding((LinearLayout) rootView);
    }
}
