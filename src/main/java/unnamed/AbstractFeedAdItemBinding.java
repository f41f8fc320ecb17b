package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.article.common.impression.ImpressionFrameLayout;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdAction;

/**
 * The binding of a large ad feed item: the video frame, the included bottom bar (FeedItemBinding2),
 * the ad-choice frame and the SDK logo frame, with the bound item and its action handler.
 * FeedAdItemBinding fills it in.
 */
public abstract class AbstractFeedAdItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout videoLayout;
    @NonNull
    public final FeedItemBinding2 feedItemBinding;
    @NonNull
    public final ImpressionFrameLayout adChoiceLayout;
    @NonNull
    public final FrameLayout feedAdLogoLyt;
    @Bindable
    public AdVideoLargeBinder.AdVideoLargeModel adItem;
    @Bindable
    public IAdAction adActionHandler;

    public AbstractFeedAdItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout videoLayout, FeedItemBinding2 feedItemBinding, ImpressionFrameLayout adChoiceLayout, FrameLayout feedAdLogoLyt) {
        super(bindingComponent, root, localFieldCount);
        this.videoLayout = videoLayout;
        this.feedItemBinding = feedItemBinding;
        this.adChoiceLayout = adChoiceLayout;
        this.feedAdLogoLyt = feedAdLogoLyt;
    }

    public abstract void setAdItem(@Nullable AdVideoLargeBinder.AdVideoLargeModel adItem);

    public abstract void setAdActionHandler(@Nullable IAdAction adActionHandler);
}
