/*
 * Holds the views of the post-patch SDK ad layout and its two variables, the ad model and the ad
 * view. The final view fields are fixed at construction, and the variables change only through the
 * abstract setters.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.ad.api.pangle.IPangleAdModel;
import com.bytedance.buzzvideo.ad.impl.postpatchad.widget.PostPatchSdkAdView;

/**
 * The binding of ad_post_patch_sdk_ad: the image or the video container, with the included cover.
 * PostPatchSdkAdBinding fills it in.
 */
public abstract class AdBindingBase extends ViewDataBinding {
    /**
     * The included cover layout's own binding; the cover's countdown and button views are reached
     * through it.
     */
    @NonNull
    public final AdBindingBase2 adCover;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final FrameLayout videoContainer;
    @Bindable
    public IPangleAdModel adModel;
    @Bindable
    public PostPatchSdkAdView patchAdView;

    public abstract void setAdModel(@Nullable IPangleAdModel adModel);

    public abstract void setPatchAdView(@Nullable PostPatchSdkAdView patchAdView);

    /**
     * The views arrive already found in root, and none is looked up here.
     */
    public AdBindingBase(Object bindingComponent, View root, int localFieldCount, AdBindingBase2 adCover, ImageView imageView, FrameLayout rootLayout, FrameLayout videoContainer) {
        super(bindingComponent, root, localFieldCount);
        this.adCover = adCover;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.videoContainer = videoContainer;
    }
}
