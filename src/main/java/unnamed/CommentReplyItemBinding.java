/*
 * Data binding for a comment reply row: it exposes the row's views as final fields and holds two
 * bindable variables, the comment item and the action listener. Subclasses implement the setters
 * that push those variables into the views, and bind attaches an already inflated view and returns
 * it as this typed binding.
 */
package unnamed;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.bytedance.buzzvideo.comment.api.listener.CommentActionListener;
import com.bytedance.buzzvideo.comment.impl.R;
import com.bytedance.buzzvideo.data.widget.BuzzCheckableImageButton;
import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;
import com.bytedance.common.applog.impression.ImpressionConstraintLayout;
import com.bytedance.common.widget.AutoFoldTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CommentReplyItemBinding extends ViewDataBinding {
  @Bindable
  public BaseCommentDataHolder mCommentItem;

  /**
   * Receives the row's user actions; like the comment item it may be null.
   */
  @Bindable
  public CommentActionListener mActionListener;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final BuzzNormalUserAvatarView avatarView;

  @NonNull
  public final ImpressionConstraintLayout itemRoot;

  @NonNull
  public final BuzzCheckableImageButton likeButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AutoFoldTextView foldableText;

  @NonNull
  public final EmojiAppCompatTextView contentText;

  @NonNull
  public final ShimmerVipBadgeView vipBadge;

  /**
   * Each view is stored once so callers avoid repeated lookups; the first three arguments go to
   * ViewDataBinding, whose local field count sizes its observed-field tracking.
   */
  public CommentReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space leftSpace, ShapeableImageView avatarImage, TextView userNameText, TextView timeText,
      BuzzNormalUserAvatarView avatarView, ImpressionConstraintLayout itemRoot,
      BuzzCheckableImageButton likeButton, TextView statusText, AutoFoldTextView foldableText,
      ConstraintLayout commentContentLayout, EmojiAppCompatTextView contentText,
      ShimmerVipBadgeView vipBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.userNameText = userNameText;
    this.timeText = timeText;
    this.avatarView = avatarView;
    this.itemRoot = itemRoot;
    this.likeButton = likeButton;
    this.statusText = statusText;
    this.foldableText = foldableText;
    this.contentText = contentText;
    this.vipBadge = vipBadge;
  }

  public abstract void setCommentItem(@Nullable BaseCommentDataHolder commentItem);

  public abstract void setActionListener(@Nullable CommentActionListener actionListener);

  /**
   * Uses the process-wide default binding component from DataBindingUtil.
   */
  public static CommentReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from comment_list_item_reply_v2: the binding class is looked up by that
    // layout id, and the cast throws ClassCastException if another binding type comes back.
    return (CommentReplyItemBinding)bind(component, view, R.layout.comment_list_item_reply_v2);
  }
}
