/*
 * Data-binding base type for the ad_post_patch_ad layout. It holds the included cover binding, an
 * image and two frame containers, plus two bindable variables whose setters the concrete binding
 * implements. Both inflate overloads end in ViewDataBinding.inflateInternal: the three-argument
 * form passes DataBindingUtil's default component to the four-argument one. That call inflates the
 * layout and returns the registered binding cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.ad.impl.R;
import com.bytedance.buzzvideo.ad.impl.postpatchad.widget.PostPatchAdView;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;

public abstract class PostPatchAdBinding3 extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout adFooterContainer;
    @NonNull
    public final ImageView adImage;
    @Bindable
    public VideoContract.IAdVideoModel adVideoModel;
    @NonNull
    public final AdPostPatchAdCoverBinding includedAdBinding;
    @Bindable
    public PostPatchAdView postPatchAdView;

    public abstract void setAdVideoModel(@Nullable VideoContract.IAdVideoModel adVideoModel);

    public abstract void setPostPatchAdView(@Nullable PostPatchAdView postPatchAdView);

    /**
     * localFieldCount is passed to ViewDataBinding, which sizes its tracking of observed local
     * fields by it.
     */
    public PostPatchAdBinding3(Object bindingComponent, View root, int localFieldCount, AdPostPatchAdCoverBinding includedAdBinding, ImageView adImage, FrameLayout adContainer, FrameLayout adFooterContainer) {
        super(bindingComponent, root, localFieldCount);
        this.includedAdBinding = includedAdBinding;
        this.adImage = adImage;
        this.adContainer = adContainer;
        this.adFooterContainer = adFooterContainer;
    }

    @NonNull
    public static PostPatchAdBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The default component is whatever was last given to DataBindingUtil.setDefaultComponent,
        // and may be null.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostPatchAdBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the inflated root is added to viewGroup. The cast holds only
        // when the binding registered for this layout extends this type.
        return (PostPatchAdBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ad_post_patch_ad, viewGroup, attachToParent, component);
    }
}
