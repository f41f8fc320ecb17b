/*
 * Wraps an inflated comment action dialog, holding the action list, the comment's text and two
 * image views. bind looks them up in that order and builds the binding only when all four exist.
 * Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.bytedance.buzzvideo.comment.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.comment.impl.R;

/**
 * View binding of comment_action_dialog: the comment's text and image above the list of actions.
 */
public final class CommentActionDialogBinding implements ViewBinding {
    /**
     * The view bind was given; getRoot returns it unchanged.
     */
    @NonNull
    public final View root;
    @NonNull
    public final RecyclerView commonActionDialogRv;
    @NonNull
    public final TextView commentContentTv;
    @NonNull
    public final ImageView commentImageBottomIv;
    @NonNull
    public final ImageView commentImageLeftIv;

    public CommentActionDialogBinding(@NonNull View root, @NonNull RecyclerView commonActionDialogRv,
            @NonNull TextView commentContentTv, @NonNull ImageView commentImageBottomIv,
            @NonNull ImageView commentImageLeftIv) {
        this.root = root;
        this.commonActionDialogRv = commonActionDialogRv;
        this.commentContentTv = commentContentTv;
        this.commentImageBottomIv = commentImageBottomIv;
        this.commentImageLeftIv = commentImageLeftIv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static CommentActionDialogBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the throw below names the one that failed.
        int id = R.id.commonActionDialogRv;
        RecyclerView commonActionDialogRv = rootView.findViewById(id);
        // Each later lookup runs only if earlier ones succeeded; a missing list means nothing else
        // is queried.
        if (commonActionDialogRv != null) {
            id = R.id.commentContentTv;
            TextView commentContentTv = rootView.findViewById(id);
            if (commentContentTv != null) {
                id = R.id.commentImageBottomIv;
                ImageView commentImageBottomIv = rootView.findViewById(id);
                if (commentImageBottomIv != null) {
                    id = R.id.commentImageLeftIv;
                    ImageView commentImageLeftIv = rootView.findViewById(id);
                    // Example: if commentImageLeftIv alone is missing, the three other views are
                    // found but discarded, and id is R.id.commentImageLeftIv at the throw.
                    if (commentImageLeftIv != null) {
                        return new CommentActionDialogBinding(rootView, commonActionDialogRv, commentContentTv,
                                commentImageBottomIv, commentImageLeftIv);
                    }
                }
            }
        }
        // getResourceName gives the package:id/name form of that id for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
