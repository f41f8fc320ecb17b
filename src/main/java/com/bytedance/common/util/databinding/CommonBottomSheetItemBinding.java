/*
 * Holds typed references to the views of one bottom sheet row. inflate builds the layout and
 * passes its root to bind. bind looks up each required child by id and throws when one is absent.
 * Callers then read the public fields instead of calling findViewById.
 */
package com.bytedance.common.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.common.util.R;

/**
 * View binding of common_bottom_sheet_item: one row with its icon, title and subtitle.
 */
public final class CommonBottomSheetItemBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout textLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subTitleView;

    public CommonBottomSheetItemBinding(@NonNull View root, @NonNull ImageView iconView,
                                        @NonNull LinearLayout textLayout, @NonNull TextView titleView,
                                        @NonNull TextView subTitleView) {
        this.root = root;
        this.iconView = iconView;
        this.textLayout = textLayout;
        this.titleView = titleView;
        this.subTitleView = subTitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static CommonBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the parent's layout params still apply, and it is
        // added by hand below only when asked. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.common_bottom_sheet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonBottomSheetItemBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a failed lookup it names the missing
        // view in the exception message.
        int id = R.id.commonBottomSheetItemIv;
        ImageView iconView = rootView.findViewById(id);
        if (iconView != null) {
            id = R.id.commonBottomSheetItemTextLyt;
            LinearLayout textLayout = rootView.findViewById(id);
            if (textLayout != null) {
                id = R.id.commonBottomSheetItemTitle;
                TextView titleView = rootView.findViewById(id);
                if (titleView != null) {
                    id = R.id.commonBottomSheetItemSubTitle;
                    TextView subTitleView = rootView.findViewById(id);
                    if (subTitleView != null) {
                        // Reached only when all four views were found.
                        return new CommonBottomSheetItemBinding(rootView, iconView, textLayout, titleView, subTitleView);
                    }
                }
            }
        }
        // For example, if the title lookup returns null, id is still commonBottomSheetItemTitle,
        // so the message names that resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
