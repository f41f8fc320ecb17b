/*
 * Keeps three views of the included comment row, plus two public bindable variables: the comment
 * data and the action listener. Both variables are assigned through abstract setters that a
 * subclass implements. The constructor only stores the views after the base ViewDataBinding setup.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.comment.api.listener.CommentActionListener;
import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.common.widget.AutoFoldTextView;

/**
 * The binding of comment_list_item as comment_list_main_item includes it: the comment's avatar
 * with its decoration and the comment text, bound to the row's item and action listener.
 */
public abstract class CommentMainItemLayout extends ViewDataBinding {
    @NonNull
    public final BuzzNormalUserAvatarView avatarView;
    /**
     * Typed as AvatarDecorView, the decoration around the avatar. It is kept separate from
     * avatarView.
     */
    @NonNull
    public final AvatarDecorView userInfoView;
    @NonNull
    public final AutoFoldTextView commentTextTv;
    /**
     * Public, so the enclosing binding or other code can read it directly.
     */
    @Bindable
    public CommentMainItem.CommentItemData mCommentDetail;
    /**
     * Receives this row's comment actions. It is public like mCommentDetail.
     */
    @Bindable
    public CommentActionListener mActionListener;

    /**
     * The views arrive already resolved, in the listed order. The constructor performs no lookups.
     */
    public CommentMainItemLayout(Object bindingComponent, View root, int localFieldCount,
                                 BuzzNormalUserAvatarView avatarView, AvatarDecorView userInfoView, AutoFoldTextView commentTextTv) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.userInfoView = userInfoView;
        this.commentTextTv = commentTextTv;
    }

    /**
     * Abstract; whether this also rebinds the views is up to the subclass.
     */
    public abstract void setCommentDetail(@Nullable CommentMainItem.CommentItemData commentDetail);

    public abstract void setActionListener(@Nullable CommentActionListener actionListener);
}
