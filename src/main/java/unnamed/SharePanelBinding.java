/*
 * View binding for the share panel layout. bind looks up the content view and the title text view
 * under a LinearLayout root and wraps all three. It throws with the resource name of the first
 * required view it cannot find.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.share.impl.R;
import com.bytedance.buzzvideo.share.impl.ui.SharePanelContentView;

public final class SharePanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final SharePanelContentView sharePanelContentView;
    @NonNull
    public final TextView sharePanelTitleTv;

    /**
     * The third LinearLayout is not stored; bind passes the root view for it.
     */
    public SharePanelBinding(@NonNull LinearLayout rootView, @NonNull SharePanelContentView sharePanelContentView, @NonNull LinearLayout layout, @NonNull TextView sharePanelTitleTv) {
        this.root = rootView;
        this.sharePanelContentView = sharePanelContentView;
        this.sharePanelTitleTv = sharePanelTitleTv;
    }

    @NonNull
    public static SharePanelBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so the error message names the view that was
        // actually missing.
        int id = R.id.sharePanelContentView;
        SharePanelContentView contentView = view.findViewById(R.id.sharePanelContentView);
        if (contentView != null) {
            // The cast needs the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.sharePanelTitleTv;
            TextView titleView = view.findViewById(R.id.sharePanelTitleTv);
            if (titleView != null) {
                return new SharePanelBinding(linearLayout, contentView, linearLayout, titleView);
            }
        }
        // Reached when either lookup returns null, e.g. a missing title gives a message naming
        // sharePanelTitleTv.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
