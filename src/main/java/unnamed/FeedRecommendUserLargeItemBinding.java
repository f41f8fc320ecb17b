/*
 * Data-binding base for the recommended-user large item layout. It holds the layout's views,
 * including two nested FeedItemBinding stat blocks, and two bindable variables that concrete
 * subclasses set through the abstract setters. Instances come from bind, which passes the layout
 * id to ViewDataBinding's bind and casts the result.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.data.widget.BuzzFollowButton;
import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.buzzvideo.feed.impl.R;

public abstract class FeedRecommendUserLargeItemBinding extends ViewDataBinding {
  @NonNull
  public final BuzzFollowButton followButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final BuzzNormalUserAvatarView avatarView;

  @NonNull
  public final FeedItemBinding leftStat;

  @NonNull
  public final FeedItemBinding rightStat;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Current values of the two bindable variables; both setters accept null.
   */
  @Bindable
  public RecommendUserLargeItem.UserItemViewHolder mUserStats;

  @Bindable
  public RecommendUserLargeItem.FollowUserItem mUser;

  public FeedRecommendUserLargeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BuzzFollowButton followButton, ImageView avatarImage,
      BuzzNormalUserAvatarView avatarView, FeedItemBinding leftStat, FeedItemBinding rightStat,
      TextView nameText, TextView descriptionText) {
    // The super call hands the root view and the count of observable local fields to the
    // data-binding runtime before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.avatarImage = avatarImage;
    this.avatarView = avatarView;
    this.leftStat = leftStat;
    this.rightStat = rightStat;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
  }

  public abstract void setUserStats(@Nullable RecommendUserLargeItem.UserItemViewHolder userStats);

  public abstract void setUser(@Nullable RecommendUserLargeItem.FollowUserItem user);

  /**
   * Despite its name, this inflates nothing: it binds an existing root view using the default
   * binding component.
   */
  public static FeedRecommendUserLargeItemBinding inflate(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedRecommendUserLargeItemBinding bind(@NonNull View root,
      @Nullable Object component) {
    return (FeedRecommendUserLargeItemBinding)bind(component, root, R.layout.feed_recommend_user_large_item);
  }
}
