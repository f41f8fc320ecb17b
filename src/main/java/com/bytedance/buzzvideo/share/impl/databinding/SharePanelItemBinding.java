/*
 * Finds a share panel item's icon and label once from the inflated root, so an adapter can set
 * them directly. bind looks up the icon first and the label second.
 */
package com.bytedance.buzzvideo.share.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.share.impl.R;

/**
 * The binding of share_panel_item: one channel's icon and name.
 */
public final class SharePanelItemBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final ImageView sharePanelItemIcon;
    @NonNull
    public final TextView sharePanelItemTv;

    public SharePanelItemBinding(@NonNull View root, @NonNull ImageView sharePanelItemIcon, @NonNull TextView sharePanelItemTv) {
        this.root = root;
        this.sharePanelItemIcon = sharePanelItemIcon;
        this.sharePanelItemTv = sharePanelItemTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static SharePanelItemBinding bind(@NonNull View rootView) {
        int id = R.id.sharePanelItemIcon;
        ImageView iconView = rootView.findViewById(id);
        if (iconView != null) {
            // id is reassigned before each lookup, so on failure it holds the id of the view that
            // was missing; for example, a present icon with no label reports sharePanelItemTv's
            // name.
            id = R.id.sharePanelItemTv;
            TextView textView = rootView.findViewById(id);
            if (textView != null) {
                return new SharePanelItemBinding(rootView, iconView, textView);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
