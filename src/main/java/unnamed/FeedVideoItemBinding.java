package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.bytedance.buzzvideo.data.widget.BuzzActionCheckedTextView;
import com.bytedance.buzzvideo.data.widget.BuzzLiveUserAvatarView;
import com.bytedance.buzzvideo.feed.impl.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data-binding class for the feed_video_item layout. Each view field is assigned once in the
 * constructor. The two bindable variables are pushed into the layout by the abstract setters,
 * which a concrete subclass implements.
 */
public abstract class FeedVideoItemBinding extends ViewDataBinding {

  @NonNull
  public final BuzzLiveUserAvatarView avatarView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView topDivider;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final EmojiAppCompatTextView descriptionText;

  @NonNull
  public final BuzzActionCheckedTextView commentButton;

  @NonNull
  public final FrameLayout shareContainer;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final View divider;

  @NonNull
  public final BuzzActionCheckedTextView followButton;

  @NonNull
  public final BuzzActionCheckedTextView likeButton;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final FrameLayout moreContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewStubProxy viewStub;

  /**
   * Both bindable models may be null and are assigned through setVideoModel and setUserModel.
   */
  @Bindable
  public FeedVideoItemBinder.FeedVideoItem mVideoModel;

  @Bindable
  public FeedVideoItemBinder.ViewHolder mUserModel;

  /**
   * Views are passed positionally in the binding's own order, which differs from the field order.
   * A caller must keep that order or views will land in the wrong fields.
   */
  public FeedVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BuzzLiveUserAvatarView avatarView, Group infoGroup, ShapeableImageView coverImage,
      ImageView badgeIcon, BuzzActionCheckedTextView commentButton,
      FrameLayout bottomContainer, Space buttonSpacer, TextView authorText, TextView titleText,
      FrameLayout moreContainer, BuzzActionCheckedTextView followButton, ViewStubProxy viewStub,
      View divider, FrameLayout shareContainer, BuzzActionCheckedTextView likeButton,
      ImageView playIcon, EmojiAppCompatTextView descriptionText, FrameLayout frameContainer,
      ImageView topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.infoGroup = infoGroup;
    this.coverImage = coverImage;
    this.likeButton = likeButton;
    this.authorText = authorText;
    this.titleText = titleText;
    this.moreContainer = moreContainer;
    this.followButton = followButton;
    this.viewStub = viewStub;
    this.divider = divider;
    this.shareContainer = shareContainer;
    this.commentButton = commentButton;
    this.descriptionText = descriptionText;
    this.frameContainer = frameContainer;
    this.playIcon = playIcon;
    this.topDivider = topDivider;
  }

  public abstract void setVideoModel(@Nullable FeedVideoItemBinder.FeedVideoItem videoModel);

  public abstract void setUserModel(@Nullable FeedVideoItemBinder.ViewHolder userModel);

  /**
   * The root must come from feed_video_item inflation, because the result is cast to this type.
   */
  public static FeedVideoItemBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component. bind delegates here with the default
   * component.
   */
  @Deprecated
  public static FeedVideoItemBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (FeedVideoItemBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.feed_video_item);
  }
}
