/*
 * Wraps the comment list dialog's root view and its close button, found once by id so callers
 * reach them without repeated lookups; bind fails fast if the inflated layout lacks the button.
 */
package com.bytedance.buzzvideo.comment.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.comment.impl.R;

/**
 * The binding of comment_list_dialog: its close button.
 */
public final class CommentListDialogBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final View closeButton;

    public CommentListDialogBinding(@NonNull View root, @NonNull View closeButton) {
        this.root = root;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static CommentListDialogBinding bind(@NonNull View rootView) {
        int id = R.id.closeButton;
        View closeButton = rootView.findViewById(id);
        if (closeButton != null) {
            return new CommentListDialogBinding(rootView, closeButton);
        }
        // The missing view is reported by its resource name rather than the raw int id, so a
        // layout mismatch is readable in the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
