/*
 * Holds the layout's view references and its two bindable variables, while the setters and the
 * binding work are left to a subclass; bind attaches to a view that already exists rather than
 * inflating one.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdAction;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The binding of feed_ad_video_small: the cover image, the video frame and its container, and the
 * included ad info. FeedAdVideoSmallBinding fills it in.
 */
public abstract class FeedAdBaseBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final FrameLayout adVideoSmallLyt;
    @NonNull
    public final FrameLayout adVideoSmallVideoContainerLyt;
    @NonNull
    public final AdInfoObservable includedInfo;
    @Bindable
    public AdVideoLargeBinder.AdVideoLargeModel mAdModel;
    @Bindable
    public IAdAction mAdAction;

    /**
     * The subclass passes in the views it mapped from the layout, and localFieldCount is its own
     * number of observed fields.
     */
    public FeedAdBaseBinding(Object bindingComponent, View root, int localFieldCount, ShapeableImageView image, FrameLayout adVideoSmallLyt, FrameLayout adVideoSmallVideoContainerLyt, AdInfoObservable includedInfo) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.adVideoSmallLyt = adVideoSmallLyt;
        this.adVideoSmallVideoContainerLyt = adVideoSmallVideoContainerLyt;
        this.includedInfo = includedInfo;
    }

    /**
     * Abstract, so storing the model, marking it dirty and rebinding are the subclass's work; a
     * null item is allowed.
     */
    public abstract void setAdItem(@Nullable AdVideoLargeBinder.AdVideoLargeModel adItem);

    public abstract void setAdAction(@Nullable IAdAction adAction);

    /**
     * Looks up the binding for the feed_ad_video_small layout with the default component and casts
     * it to this base type, so the view must come from that layout.
     */
    public static FeedAdBaseBinding bind(@NonNull View view) {
        return (FeedAdBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.feed_ad_video_small);
    }
}
