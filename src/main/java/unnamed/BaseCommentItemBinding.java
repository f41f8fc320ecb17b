/*
 * Gives typed access to the views of one comment row and holds the two values the row is bound to:
 * the comment's data holder and the listener that receives its clicks. The holder supplies the
 * derived values, such as the scaled picture size, the fold line limit and the observable like
 * state and count, while the concrete binding implements both setters.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.bytedance.article.common.impression.ImpressionRelativeLayout;
import com.bytedance.buzzvideo.comment.api.listener.CommentActionListener;
import com.bytedance.buzzvideo.data.widget.BuzzCheckableImageButton;
import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;
import com.bytedance.common.widget.AutoFoldTextView;

/**
 * Binding for one comment row: its views, the comment it shows and the listener its clicks go
 * to. Subclasses implement the two setters and push the comment into the views.
 */
public abstract class BaseCommentItemBinding extends ViewDataBinding {
  /**
   * Null until the concrete setter assigns it.
   */
  @Bindable
  public BaseCommentDataHolder comment;

  /**
   * Null until the concrete setter assigns it; the listener can be swapped independently of the
   * comment.
   */
  @Bindable
  public CommentActionListener actionListener;

  @NonNull
  public final TextView authorTagText;

  @NonNull
  public final BuzzNormalUserAvatarView avatarView;

  @NonNull
  public final ImpressionRelativeLayout itemLayout;

  @NonNull
  public final BuzzCheckableImageButton likeButton;

  @NonNull
  public final TextView likeCountText;

  /**
   * BaseCommentDataHolder's autoFoldMaxLines, the fold limit it offers for comment text, is 5.
   */
  @NonNull
  public final AutoFoldTextView contentText;

  @NonNull
  public final ConstraintLayout replyTextLayout;

  @NonNull
  public final EmojiAppCompatTextView nameText;

  @NonNull
  public final ShimmerVipBadgeView badgeView;

  /**
   * The constructor only stores the views it is given; putting the comment's data into them is
   * left to the concrete class.
   */
  public BaseCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorTagText, BuzzNormalUserAvatarView avatarView, ImpressionRelativeLayout itemLayout,
      BuzzCheckableImageButton likeButton, TextView likeCountText, AutoFoldTextView contentText,
      ConstraintLayout replyTextLayout, EmojiAppCompatTextView nameText, ShimmerVipBadgeView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTagText = authorTagText;
    this.avatarView = avatarView;
    this.itemLayout = itemLayout;
    this.likeButton = likeButton;
    this.likeCountText = likeCountText;
    this.contentText = contentText;
    this.replyTextLayout = replyTextLayout;
    this.nameText = nameText;
    this.badgeView = badgeView;
  }

  public abstract void setComment(@Nullable BaseCommentDataHolder comment);

  public abstract void setActionListener(@Nullable CommentActionListener actionListener);
}
