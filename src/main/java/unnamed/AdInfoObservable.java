package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdAction;

/**
 * The binding of feed_ad_article_small_info, the ad info row that feed_ad_video_small includes:
 * it takes the ad item and its action.
 */
public abstract class AdInfoObservable extends ViewDataBinding {
    @Bindable
    public AdVideoLargeBinder.AdVideoLargeModel mAdItem;
    @Bindable
    public IAdAction mAdAction;

    public AdInfoObservable(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAdItem(@Nullable AdVideoLargeBinder.AdVideoLargeModel adItem);

    public abstract void setAdAction(@Nullable IAdAction adAction);
}
