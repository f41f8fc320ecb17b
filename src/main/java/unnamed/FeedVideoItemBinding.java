/*
 * Data-binding holder for the feed video item layout. It keeps final references to the item's
 * avatar, comment, like, dislike, share, more and container views, plus two bindable model slots.
 * Instances come from bind, which asks the data-binding runtime to bind an already inflated root
 * view against the feed_video_item layout and casts the result. Concrete subclasses implement the
 * two model setters, while the getters here only return the stored fields.
 */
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

public abstract class FeedVideoItemBinding extends ViewDataBinding {

  @NonNull
  public final BuzzLiveUserAvatarView avatarView;

  @NonNull
  public final Group commentGroup;

  @NonNull
  public final ShapeableImageView commentImageView;

  @NonNull
  public final ImageView feedVideoItemBuzzCommentIv;

  @NonNull
  public final BuzzActionCheckedTextView commentLikeView;

  @NonNull
  public final FrameLayout feedVideoItemBuzzCommentLyt;

  @NonNull
  public final Space feedVideoItemBuzzCommentTopAnchorIv;

  @NonNull
  public final TextView commentContentView;

  @NonNull
  public final TextView commentCountView;

  @NonNull
  public final FrameLayout feedVideoItemContainer;

  @NonNull
  public final BuzzActionCheckedTextView dislikeView;

  /**
   * A ViewStubProxy rather than a view, so the double-speed tip view only exists after the stub
   * has been inflated; reach it through the proxy.
   */
  @NonNull
  public final ViewStubProxy doubleSpeedTipStub;

  @NonNull
  public final View authorArea;

  @NonNull
  public final FrameLayout feedVideoItemItemContainer;

  @NonNull
  public final BuzzActionCheckedTextView likeView;

  @NonNull
  public final ImageView moreView;

  @NonNull
  public final EmojiAppCompatTextView userNameView;

  @NonNull
  public final FrameLayout feedVideoItemAdContainer;

  @NonNull
  public final ImageView shareView;

  /**
   * Bindable variable read during binding. Assigning this field directly bypasses setVideoModel,
   * which the concrete subclass implements.
   */
  @Bindable
  public FeedVideoBinder.FeedVideoItem mVideoModel;

  /**
   * Second bindable slot, typed as the binder's ViewHolder despite its user-model name. It starts
   * as null until setUserModel stores a value.
   */
  @Bindable
  public FeedVideoBinder.ViewHolder mUserModel;

  /**
   * Views are passed positionally in the order of their ids.
   */
  public FeedVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BuzzLiveUserAvatarView avatarView, Group commentGroup, ShapeableImageView commentImageView,
      ImageView feedVideoItemBuzzCommentIv, BuzzActionCheckedTextView commentLikeView,
      FrameLayout feedVideoItemBuzzCommentLyt, Space feedVideoItemBuzzCommentTopAnchorIv,
      TextView commentContentView, TextView commentCountView, FrameLayout feedVideoItemContainer,
      BuzzActionCheckedTextView dislikeView, ViewStubProxy doubleSpeedTipStub, View authorArea,
      FrameLayout feedVideoItemItemContainer, BuzzActionCheckedTextView likeView, ImageView moreView,
      EmojiAppCompatTextView userNameView, FrameLayout feedVideoItemAdContainer, ImageView shareView) {
    // Passes the binding component, the root view and the count of observed local fields to
    // ViewDataBinding before the view references are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.commentGroup = commentGroup;
    this.commentImageView = commentImageView;
    this.feedVideoItemBuzzCommentIv = feedVideoItemBuzzCommentIv;
    this.commentLikeView = commentLikeView;
    this.feedVideoItemBuzzCommentLyt = feedVideoItemBuzzCommentLyt;
    this.feedVideoItemBuzzCommentTopAnchorIv = feedVideoItemBuzzCommentTopAnchorIv;
    this.commentContentView = commentContentView;
    this.commentCountView = commentCountView;
    this.feedVideoItemContainer = feedVideoItemContainer;
    this.dislikeView = dislikeView;
    this.doubleSpeedTipStub = doubleSpeedTipStub;
    this.authorArea = authorArea;
    this.feedVideoItemItemContainer = feedVideoItemItemContainer;
    this.likeView = likeView;
    this.moreView = moreView;
    this.userNameView = userNameView;
    this.feedVideoItemAdContainer = feedVideoItemAdContainer;
    this.shareView = shareView;
  }

  /**
   * Returns only what was last stored in mVideoModel, possibly null; reading it does not trigger
   * any binding.
   */
  @Nullable
  public FeedVideoBinder.FeedVideoItem getVideoModel() {
    return mVideoModel;
  }

  @Nullable
  public FeedVideoBinder.ViewHolder getUserModel() {
    return mUserModel;
  }

  /**
   * Abstract so the concrete binding decides how a new model reaches the views; the annotation
   * permits null.
   */
  public abstract void setVideoModel(@Nullable FeedVideoBinder.FeedVideoItem videoModel);

  public abstract void setUserModel(@Nullable FeedVideoBinder.ViewHolder userModel);

  /**
   * Uses the default binding component registered with DataBindingUtil and delegates to
   * bindWithComponent.
   */
  public static FeedVideoItemBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedVideoItemBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast to FeedVideoItemBinding relies on root having been inflated from the
    // feed_video_item layout that is passed here as the layout id.
    return (FeedVideoItemBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.feed_video_item);
  }
}
