/*
 * Keeps the views of a comment row as final fields, plus three bindable variables: the action
 * listener, the comment holder and an Article. All three are assigned only through abstract
 * setters that a subclass implements, and no getters are exposed, so reading the variables is left
 * to that subclass. The constructor only stores the resolved views after the base ViewDataBinding
 * setup. Compared with CommentItemLayout, the more control here is an ImageView, and plain View
 * fields serve as dividers and a separator around the reply and delete buttons.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.bytedance.article.common.impression.ImpressionLinearLayout;
import com.bytedance.buzzvideo.comment.api.listener.CommentActionListener;
import com.bytedance.buzzvideo.data.widget.BuzzCheckableImageButton;
import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;
import com.bytedance.common.widget.AutoFoldTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The binding of comment_list_item_v2_share_out: one comment with its author, text and image,
 * time, like, reply, share, delete and more buttons, for a list whose comments carry the article
 * they were left on. CommentItemBinding4 fills it in.
 */
public abstract class CommentItemLayout2 extends ViewDataBinding {
    @NonNull
    public final Space baseline;
    /**
     * Layout that groups the author's avatar, name, tag and badge. It is exposed separately from
     * the content layout below.
     */
    @NonNull
    public final ConstraintLayout commentAuthorLyt;
    @NonNull
    public final EmojiAppCompatTextView commentUserName;
    @NonNull
    public final TextView commentAuthorTag;
    @NonNull
    public final BuzzNormalUserAvatarView commentAvatar;
    @NonNull
    public final ConstraintLayout commentContentLyt;
    /**
     * Typed as a plain View. Through this field only View methods such as visibility are available
     * without a cast.
     */
    @NonNull
    public final View commentDeleteDivider;
    @NonNull
    public final TextView commentDelete;
    @NonNull
    public final ShapeableImageView commentImage;
    @NonNull
    public final ConstraintLayout commentContainer;
    @NonNull
    public final ImpressionLinearLayout commentImpressionLayout;
    @NonNull
    public final BuzzCheckableImageButton commentLikeButton;
    @NonNull
    public final TextView commentLikeCount;
    /**
     * An ImageView, where CommentItemLayout uses a TextView for its more button. Code shared
     * between the two layouts therefore cannot treat this field as text.
     */
    @NonNull
    public final ImageView commentMore;
    @NonNull
    public final View commentReplyDivider;
    @NonNull
    public final TextView commentReply;
    @NonNull
    public final TextView commentLiveText;
    /**
     * Another plain View with no text. Like the divider fields, it can only be shown, hidden or
     * styled as a View.
     */
    @NonNull
    public final View commentDeleteSeparator;
    @NonNull
    public final TextView commentShare;
    @NonNull
    public final AutoFoldTextView commentContent;
    @NonNull
    public final TextView commentTime;
    @NonNull
    public final ShimmerVipBadgeView commentVipBadge;

    /**
     * The action listener, protected and set only through setListener.
     */
    @Bindable
    protected CommentActionListener mListener;
    /**
     * The comment holder the row shows. It is assigned through setItemModel.
     */
    @Bindable
    protected BaseCommentDataHolder mItemModel;
    /**
     * The Article attached to the comment, set through setCommentItem. It is typed separately from
     * the holder, so the two can be changed independently.
     */
    @Bindable
    protected Article mCommentItem;

    /**
     * The argument order must match the field list exactly. Several parameters share a type
     * (TextView, View, ConstraintLayout), so a misordered call still compiles.
     */
    protected CommentItemLayout2(Object _bindingComponent, View _root, int _localFieldCount, Space baseline,
            ConstraintLayout commentAuthorLyt, EmojiAppCompatTextView commentUserName, TextView commentAuthorTag,
            BuzzNormalUserAvatarView commentAvatar, ConstraintLayout commentContentLyt, View commentDeleteDivider,
            TextView commentDelete, ShapeableImageView commentImage, ConstraintLayout commentContainer,
            ImpressionLinearLayout commentImpressionLayout, BuzzCheckableImageButton commentLikeButton,
            TextView commentLikeCount, ImageView commentMore, View commentReplyDivider, TextView commentReply,
            TextView commentLiveText, View commentDeleteSeparator, TextView commentShare,
            AutoFoldTextView commentContent, TextView commentTime, ShimmerVipBadgeView commentVipBadge) {
        // ViewDataBinding is initialised before any field assignment, as the language requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseline = baseline;
        this.commentAuthorLyt = commentAuthorLyt;
        this.commentUserName = commentUserName;
        this.commentAuthorTag = commentAuthorTag;
        this.commentAvatar = commentAvatar;
        this.commentContentLyt = commentContentLyt;
        this.commentDeleteDivider = commentDeleteDivider;
        this.commentDelete = commentDelete;
        this.commentImage = commentImage;
        this.commentContainer = commentContainer;
        this.commentImpressionLayout = commentImpressionLayout;
        this.commentLikeButton = commentLikeButton;
        this.commentLikeCount = commentLikeCount;
        this.commentMore = commentMore;
        this.commentReplyDivider = commentReplyDivider;
        this.commentReply = commentReply;
        this.commentLiveText = commentLiveText;
        this.commentDeleteSeparator = commentDeleteSeparator;
        this.commentShare = commentShare;
        this.commentContent = commentContent;
        this.commentTime = commentTime;
        this.commentVipBadge = commentVipBadge;
    }

    /**
     * Abstract, with nullable input; the subclass chooses how to store it and when to rebind.
     */
    public abstract void setListener(@Nullable CommentActionListener listener);

    /**
     * Nullable, so a subclass must handle a row with no comment holder.
     */
    public abstract void setItemModel(@Nullable BaseCommentDataHolder itemModel);

    /**
     * Nullable, because a comment need not carry an article.
     */
    public abstract void setCommentItem(@Nullable Article commentItem);
}
