/*
 * Holds the views of one comment row as final fields, plus two bindable variables, the comment
 * item and its action listener. A subclass assigns those variables through the abstract setItem
 * and setListener. The constructor looks nothing up: it passes the binding component, root and
 * local field count to ViewDataBinding, then stores each view it is handed. getItem reads the
 * protected item field directly, so it returns null until something assigns that field.
 */
package unnamed;

import android.view.View;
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
 * The binding of comment_list_item_v2: one comment with its author (avatar, name, author tag,
 * VIP badge, owner mark), text and image, time, like, reply, share and more buttons.
 * CommentItemBinding3 fills it in from the comment item and the comment action listener.
 */
public abstract class CommentItemLayout extends ViewDataBinding {
    /**
     * Every view field is final and annotated non-null. Each one is assigned once in the
     * constructor and never reassigned.
     */
    @NonNull
    public final Space baseline;
    @NonNull
    public final EmojiAppCompatTextView nameView;
    @NonNull
    public final TextView authorTagView;
    @NonNull
    public final BuzzNormalUserAvatarView avatarView;
    @NonNull
    public final ConstraintLayout commentContentLyt;
    @NonNull
    public final TextView ownerView;
    @NonNull
    public final TextView ownerMarkView;
    @NonNull
    public final ShapeableImageView imageFlagView;
    @NonNull
    public final ConstraintLayout contentView;
    @NonNull
    public final ImpressionLinearLayout commentLayout;
    @NonNull
    public final BuzzCheckableImageButton likeButton;
    @NonNull
    public final TextView likeCountView;
    @NonNull
    public final TextView repliesContainer;
    @NonNull
    public final TextView replyTextView;
    @NonNull
    public final TextView shareView;
    @NonNull
    public final TextView moreView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AutoFoldTextView contentTextView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final ShimmerVipBadgeView vipBadgeView;

    /**
     * The row's comment holder. It is protected so a subclass can assign it, and getItem returns
     * it unchanged.
     */
    @Bindable
    protected BaseCommentDataHolder item;
    /**
     * Where the row's actions go. There is no getter for it here, so only this class and its
     * subclasses can reach it.
     */
    @Bindable
    protected CommentActionListener commentListener;

    /**
     * Expects every view already resolved from the layout, passed in exactly the order of the
     * parameter list. Swapping two views of the same type would compile but wire the wrong widget
     * to the field.
     */
    protected CommentItemLayout(Object _bindingComponent, View _root, int _localFieldCount, Space baseline,
            EmojiAppCompatTextView nameView, TextView authorTagView, BuzzNormalUserAvatarView avatarView,
            ConstraintLayout commentContentLyt, TextView ownerView, TextView ownerMarkView,
            ShapeableImageView imageFlagView, ConstraintLayout contentView, ImpressionLinearLayout commentLayout,
            BuzzCheckableImageButton likeButton, TextView likeCountView, TextView repliesContainer,
            TextView replyTextView, TextView shareView, TextView moreView, TextView titleView,
            AutoFoldTextView contentTextView, TextView timeView, ShimmerVipBadgeView vipBadgeView) {
        // The base ViewDataBinding setup must run first, as Java requires, before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseline = baseline;
        this.nameView = nameView;
        this.authorTagView = authorTagView;
        this.avatarView = avatarView;
        this.commentContentLyt = commentContentLyt;
        this.ownerView = ownerView;
        this.ownerMarkView = ownerMarkView;
        this.imageFlagView = imageFlagView;
        this.contentView = contentView;
        this.commentLayout = commentLayout;
        this.likeButton = likeButton;
        this.likeCountView = likeCountView;
        this.repliesContainer = repliesContainer;
        this.replyTextView = replyTextView;
        this.shareView = shareView;
        this.moreView = moreView;
        this.titleView = titleView;
        this.contentTextView = contentTextView;
        this.timeView = timeView;
        this.vipBadgeView = vipBadgeView;
    }

    /**
     * Abstract, so storing the item and scheduling a rebind are left to the subclass. The
     * annotation allows null to clear the row.
     */
    public abstract void setItem(@Nullable BaseCommentDataHolder item);

    /**
     * Takes the listener under the name setListener, but the field it fills is commentListener.
     * The subclass decides how it is stored.
     */
    public abstract void setListener(@Nullable CommentActionListener listener);

    /**
     * Returns the field as is, with no copy or rebind. It is null before any assignment.
     */
    @Nullable
    public BaseCommentDataHolder getItem() {
        return item;
    }
}
