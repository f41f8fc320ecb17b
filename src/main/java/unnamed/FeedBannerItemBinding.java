/*
 * Data-binding base for the feed banner layout. It exposes the banner pager, its indicator, a
 * container and a spacer as final view fields, and holds the bindable item model. Concrete
 * subclasses implement setItem and setViewState, and the static bind methods obtain an instance
 * for an inflated view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.data.widget.BannerViewPagerIndicator;
import com.bytedance.buzzvideo.data.widget.RecycleBannerViewPager;
import com.bytedance.buzzvideo.feed.impl.R;

public abstract class FeedBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BannerViewPagerIndicator indicator;

  @Bindable
  public FeedBannerItem.BannerItemModel mItem;

  @NonNull
  public final View spacer;

  @NonNull
  public final RecycleBannerViewPager feedBanner;

  /**
   * The caller passes in views already found under the root. The superclass records the root and
   * local field count first, then each view is stored.
   */
  public FeedBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleBannerViewPager feedBanner, ConstraintLayout container,
      BannerViewPagerIndicator indicator, View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedBanner = feedBanner;
    this.container = container;
    this.indicator = indicator;
    this.spacer = spacer;
  }

  public abstract void setItem(@Nullable FeedBannerItem.BannerItemModel item);

  public abstract void setViewState(@Nullable FeedBannerItem.BannerViewHolder viewState);

  /**
   * Uses whatever default component DataBindingUtil currently has, which may be null.
   */
  public static FeedBannerItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedBannerItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view against the feed_banner_item layout id, then casts the
    // result to this type.
    return (FeedBannerItemBinding)bind(component, view, R.layout.feed_banner_item);
  }
}
