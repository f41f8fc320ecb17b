/*
 * Holds the views of the post-patch ad cover and the same two variables as the outer ad binding,
 * so the cover can be bound to the same ad model and ad view. The view fields are set once, in the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.ad.api.pangle.IPangleAdModel;
import com.bytedance.buzzvideo.ad.impl.postpatchad.widget.PostPatchSdkAdView;

/**
 * The binding of ad_post_patch_sdk_ad_cover: countdown, label and call-to-action texts, the more
 * button and the SDK's logo frame. PostPatchAdBinding2 fills it in.
 */
public abstract class AdBindingBase2 extends ViewDataBinding {
    @NonNull
    public final TextView ctaButtonView;
    @NonNull
    public final TextView countdownView;
    @NonNull
    public final TextView videoLabelView;
    @NonNull
    public final FrameLayout pangleAdLogoViewLyt;
    @NonNull
    public final ImageView moreButton;
    @Bindable
    public IPangleAdModel adModel;
    @Bindable
    public PostPatchSdkAdView adView;

    public abstract void setAdModel(@Nullable IPangleAdModel adModel);

    public abstract void setAdView(@Nullable PostPatchSdkAdView adView);

    /**
     * The views arrive already located in root. localFieldCount is the number of observable fields
     * the base class tracks.
     */
    public AdBindingBase2(Object bindingComponent, View root, int localFieldCount, TextView ctaButtonView, TextView countdownView, TextView videoLabelView, FrameLayout pangleAdLogoViewLyt, ImageView moreButton) {
        super(bindingComponent, root, localFieldCount);
        this.ctaButtonView = ctaButtonView;
        this.countdownView = countdownView;
        this.videoLabelView = videoLabelView;
        this.pangleAdLogoViewLyt = pangleAdLogoViewLyt;
        this.moreButton = moreButton;
    }
}
