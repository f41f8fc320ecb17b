/*
 * Wraps an inflated block dialog, holding its list container and block button. bind looks both up
 * by id and fails with a NullPointerException that names the first missing one.
 */
package com.bytedance.buzzvideo.action.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.action.impl.R;

/**
 * The binding of action_block_dialog: the list the dislike words go into and the block button.
 */
public final class ActionBlockDialogBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final LinearLayout actionBlockLyt;
    @NonNull
    public final TextView actionBlockBtn;

    public ActionBlockDialogBinding(@NonNull View root, @NonNull LinearLayout actionBlockLyt, @NonNull TextView actionBlockBtn) {
        this.root = root;
        this.actionBlockLyt = actionBlockLyt;
        this.actionBlockBtn = actionBlockBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ActionBlockDialogBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when the code reaches the throw, it
        // names the view that failed.
        int id = R.id.actionBlockLyt;
        LinearLayout listView = rootView.findViewById(id);
        if (listView != null) {
            id = R.id.actionBlockBtn;
            TextView blockView = rootView.findViewById(id);
            if (blockView != null) {
                return new ActionBlockDialogBinding(rootView, listView, blockView);
            }
        }
        // Example: if actionBlockLyt is found but actionBlockBtn is not, id is R.id.actionBlockBtn
        // here, and the message ends with its package:id/name resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
