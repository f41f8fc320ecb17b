/*
 * Binds the bottom sheet dialog layout to typed fields. inflate creates the view tree and hands
 * its root to bind, which finds the item container and the cancel button by id and throws when
 * either is missing.
 */
package com.bytedance.common.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.common.util.R;

/**
 * View binding of common_bottom_sheet_items_dialog: the container of the item rows and the cancel
 * button below it.
 */
public final class CommonBottomSheetItemsDialogBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final TextView cancelButton;

    public CommonBottomSheetItemsDialogBinding(@NonNull View root, @NonNull LinearLayout itemContainer,
                                               @NonNull TextView cancelButton) {
        this.root = root;
        this.itemContainer = itemContainer;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static CommonBottomSheetItemsDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added to parent only when attachToParent is set;
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.common_bottom_sheet_items_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonBottomSheetItemsDialogBinding bind(@NonNull View rootView) {
        // The lookups run in order, and id is updated before each one so the failure path can name
        // the first missing view.
        int id = R.id.commonBottomSheetLinearLyt;
        LinearLayout itemContainer = rootView.findViewById(id);
        if (itemContainer != null) {
            id = R.id.commonBottomSheetCancelTv;
            TextView cancelButton = rootView.findViewById(id);
            if (cancelButton != null) {
                return new CommonBottomSheetItemsDialogBinding(rootView, itemContainer, cancelButton);
            }
        }
        // For example, a layout without the cancel button ends here with id still set to
        // commonBottomSheetCancelTv.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
