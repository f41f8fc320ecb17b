/*
 * Abstract base that the data binding library extends for the video image carousel ad item. This
 * base stores the nine views it is handed and the two bindable variables. The subclass implements
 * setItem and setAdAction and writes the views. bind turns an inflated view of that layout into
 * this type through the default binding component.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.data.widget.BuzzNoNestedScrollRecyclerView;
import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.AdVideoImageCarouselBinder;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdAction;

/**
 * The binding of feed_ad_video_image_carousel_item: advertiser avatar and name, the carousel's
 * title and counter, call-to-action, more button and the image list. AdVideoImageCarouselBinding
 * fills it in.
 */
public abstract class AdVideoImageCarouselBaseBinding extends ViewDataBinding {
    @NonNull
    public final BuzzNormalUserAvatarView feedAdVideoAvatar;
    @NonNull
    public final TextView feedAdVideoContent;
    @NonNull
    public final LinearLayout adCTALyt;
    @NonNull
    public final TextView feedAdVideoCta;
    @NonNull
    public final TextView feedAdVideoFrom;
    @NonNull
    public final BuzzNoNestedScrollRecyclerView adImageRv;
    @NonNull
    public final TextView feedAdVideoPost;
    @NonNull
    public final ImageView feedAdVideoMoreBtn;
    @NonNull
    public final TextView feedAdVideoUsername;
    /**
     * Bindable variables hold what the subclass's setters store. The layout's expressions read the
     * item and the action target from here.
     */
    @Bindable
    public AdVideoImageCarouselBinder.AdCarouselItem mItem;
    @Bindable
    public IAdAction mAdAction;

    /**
     * Every view comes in already resolved, in the order the fields are declared. The constructor
     * only stores them, so all view updates happen in the subclass.
     */
    public AdVideoImageCarouselBaseBinding(Object bindingComponent, View root, int localFieldCount, BuzzNormalUserAvatarView feedAdVideoAvatar, TextView feedAdVideoContent, LinearLayout adCTALyt, TextView feedAdVideoCta, TextView feedAdVideoFrom, BuzzNoNestedScrollRecyclerView adImageRv, TextView feedAdVideoPost, ImageView feedAdVideoMoreBtn, TextView feedAdVideoUsername) {
        super(bindingComponent, root, localFieldCount);
        this.feedAdVideoAvatar = feedAdVideoAvatar;
        this.feedAdVideoContent = feedAdVideoContent;
        this.adCTALyt = adCTALyt;
        this.feedAdVideoCta = feedAdVideoCta;
        this.feedAdVideoFrom = feedAdVideoFrom;
        this.adImageRv = adImageRv;
        this.feedAdVideoPost = feedAdVideoPost;
        this.feedAdVideoMoreBtn = feedAdVideoMoreBtn;
        this.feedAdVideoUsername = feedAdVideoUsername;
    }

    public abstract void setItem(@Nullable AdVideoImageCarouselBinder.AdCarouselItem item);

    public abstract void setAdAction(@Nullable IAdAction adAction);

    /**
     * The cast holds only when view is the root of feed_ad_video_image_carousel_item, because
     * ViewDataBinding.bind chooses the binding class by that layout id.
     */
    public static AdVideoImageCarouselBaseBinding bind(@NonNull View view) {
        return (AdVideoImageCarouselBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.feed_ad_video_image_carousel_item);
    }
}
