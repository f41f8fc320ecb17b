/*
 * Wraps an inflated action dialog and holds its title row, back view, title text, action list and
 * cancel text. bind finds the views in a fixed order and builds the binding only when all five
 * exist. Otherwise it throws a NullPointerException that names the first one missing.
 */
package com.bytedance.buzzvideo.action.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.action.impl.R;

/**
 * The binding of action_dialog: the title row with its back button, the action list and the
 * cancel row.
 */
public final class ActionDialogBinding implements ViewBinding {
    @NonNull
    public final View root;
    /**
     * Typed as plain View, so any view class at this id is accepted; the typed fields below throw
     * ClassCastException if their id holds another class.
     */
    @NonNull
    public final View commonActionTitleLyt;
    @NonNull
    public final View backView;
    @NonNull
    public final TextView commonActionTitleTv;
    @NonNull
    public final RecyclerView commonActionDialogRv;
    @NonNull
    public final TextView commonActionDialogCancelTv;

    public ActionDialogBinding(@NonNull View root, @NonNull View commonActionTitleLyt, @NonNull View backView,
            @NonNull TextView commonActionTitleTv, @NonNull RecyclerView commonActionDialogRv,
            @NonNull TextView commonActionDialogCancelTv) {
        this.root = root;
        this.commonActionTitleLyt = commonActionTitleLyt;
        this.backView = backView;
        this.commonActionTitleTv = commonActionTitleTv;
        this.commonActionDialogRv = commonActionDialogRv;
        this.commonActionDialogCancelTv = commonActionDialogCancelTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ActionDialogBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, on failure, it still holds the id that
        // returned null.
        int id = R.id.commonActionTitleLyt;
        View titleRow = rootView.findViewById(id);
        // Lookups stop at the first missing view; if both backView and commonActionDialogRv are
        // absent, only backView is reported.
        if (titleRow != null) {
            id = R.id.backView;
            View backView = rootView.findViewById(id);
            if (backView != null) {
                id = R.id.commonActionTitleTv;
                TextView titleView = rootView.findViewById(id);
                if (titleView != null) {
                    id = R.id.commonActionDialogRv;
                    RecyclerView listView = rootView.findViewById(id);
                    if (listView != null) {
                        id = R.id.commonActionDialogCancelTv;
                        TextView cancelView = rootView.findViewById(id);
                        if (cancelView != null) {
                            return new ActionDialogBinding(rootView, titleRow, backView, titleView, listView, cancelView);
                        }
                    }
                }
            }
        }
        // The resource name is in package:id/name form, so the message identifies the layout id
        // instead of a bare integer.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
