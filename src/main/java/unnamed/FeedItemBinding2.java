/*
 * Abstract data binding for an ad feed item layout. It holds the avatar, title, subtitle, cover
 * image and action text views, plus two bindable variables: the ad video model and the ad action
 * handler. Subclasses implement the setters that assign those variables.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdAction;

public abstract class FeedItemBinding2 extends ViewDataBinding {

  @Bindable
  public AdVideoLargeBinder.AdVideoLargeModel mFeedItem;
  @Bindable
  public IAdAction mAdAction;

  /**
   * The view references are stored as final fields marked non-null; component, view and count go
   * unchanged to ViewDataBinding.
   */
  public FeedItemBinding2(Object component, View view, int count,
      BuzzNormalUserAvatarView avatarView, TextView titleView, TextView subTitleView, ImageView coverImage,TextView actionText) {
    super(component, view, count);
    this.avatarView = avatarView;
    this.titleView = titleView;
    this.subTitleView = subTitleView;
    this.coverImage = coverImage;
    this.actionText = actionText;
  }

  @NonNull
  public final BuzzNormalUserAvatarView avatarView;

  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView actionText;

  /**
   * Both setters accept null, so a binding can be cleared of its item or action.
   */
  public abstract void setFeedItem(@Nullable AdVideoLargeBinder.AdVideoLargeModel feedItem);
  public abstract void setAdAction(@Nullable IAdAction action);

}
