/*
 * Holds the views of the carousel ad item and its two variables, the item data and the action
 * handler. The nine view fields are fixed in the constructor, and the variables change only
 * through the abstract setters. bind attaches a binding to a view already inflated from the
 * carousel item layout.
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
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdAction;

/**
 * The binding of feed_ad_article_image_carousel_item: advertiser avatar, title, description,
 * source, label, call-to-action and more button around the image list. AdFeedItemBinding fills it
 * in.
 */
public abstract class AdFeedItemBindingBase extends ViewDataBinding {
    @NonNull
    public final BuzzNormalUserAvatarView adAvatarView;
    @NonNull
    public final TextView adTitleView;
    @NonNull
    public final LinearLayout adCTALyt;
    @NonNull
    public final TextView adButtonView;
    @NonNull
    public final TextView adDescriptionView;
    /**
     * The recycler view for the image list; its adapter and items are not set here.
     */
    @NonNull
    public final BuzzNoNestedScrollRecyclerView adImageRv;
    @NonNull
    public final TextView adLabelView;
    @NonNull
    public final ImageView adMoreView;
    @NonNull
    public final TextView adSourceView;
    /**
     * The ad's item data as the layout reads it; it is replaced only through setAdItem.
     */
    @Bindable
    public AdItemModel.AdItemData adItem;
    @Bindable
    public IAdAction adAction;

    /**
     * Each view arrives already found in root. localFieldCount tells the base class how many
     * observable fields it tracks.
     */
    public AdFeedItemBindingBase(Object bindingComponent, View root, int localFieldCount, BuzzNormalUserAvatarView adAvatarView, TextView adTitleView, LinearLayout adCTALyt, TextView adButtonView, TextView adDescriptionView, BuzzNoNestedScrollRecyclerView adImageRv, TextView adLabelView, ImageView adMoreView, TextView adSourceView) {
        super(bindingComponent, root, localFieldCount);
        this.adAvatarView = adAvatarView;
        this.adTitleView = adTitleView;
        this.adCTALyt = adCTALyt;
        this.adButtonView = adButtonView;
        this.adDescriptionView = adDescriptionView;
        this.adImageRv = adImageRv;
        this.adLabelView = adLabelView;
        this.adMoreView = adMoreView;
        this.adSourceView = adSourceView;
    }

    public abstract void setAdItem(@Nullable AdItemModel.AdItemData adItem);

    public abstract void setAdAction(@Nullable IAdAction adAction);

    /**
     * The result is cast to this type, so the view must have been inflated from
     * feed_ad_article_image_carousel_item.
     */
    public static AdFeedItemBindingBase bind(@NonNull View view) {
        return (AdFeedItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.feed_ad_article_image_carousel_item);
    }
}
