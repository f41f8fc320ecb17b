/*
 * Abstract data binding for the video title bar. A subclass constructor passes in, once, the back
 * icon, title text, social action group, more button, auto-play-next switch, the stub for its user
 * guide and the toast text. It also holds two bindable variables, the video model and the title
 * layer; the getters here read them and only subclass setters write them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.common.widget.switchcompat.CustomSwitchCompat;

/**
 * The binding of video_layer_title: back button, title, social actions, more button and the
 * auto-play-next switch with its guide and toast.
 */
public abstract class VideoLayerTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView videoLytBackIv;
    @NonNull
    public final TextView videoLytTitleTv;
    @NonNull
    public final View videoSocialActionGroup;
    @NonNull
    public final View videoLytMoreBtn;
    @NonNull
    public final CustomSwitchCompat videoAutoPlayNextSwitchBtn;
    /**
     * A ViewStubProxy rather than a plain view, because the guide comes from a stub and only the
     * proxy exists until it is inflated.
     */
    @NonNull
    public final ViewStubProxy videoAutoPlayNextUserGuideViewStub;
    @NonNull
    public final TextView autoPlayToastTv;

    @Bindable
    protected VideoContract.IVideoModel mModel;
    @Bindable
    protected VideoLayerTitle mLayer;

    protected VideoLayerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView videoLytBackIv, TextView videoLytTitleTv, View videoSocialActionGroup, View videoLytMoreBtn,
            CustomSwitchCompat videoAutoPlayNextSwitchBtn, ViewStubProxy videoAutoPlayNextUserGuideViewStub,
            TextView autoPlayToastTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoLytBackIv = videoLytBackIv;
        this.videoLytTitleTv = videoLytTitleTv;
        this.videoSocialActionGroup = videoSocialActionGroup;
        this.videoLytMoreBtn = videoLytMoreBtn;
        this.videoAutoPlayNextSwitchBtn = videoAutoPlayNextSwitchBtn;
        this.videoAutoPlayNextUserGuideViewStub = videoAutoPlayNextUserGuideViewStub;
        this.autoPlayToastTv = autoPlayToastTv;
    }

    @Nullable
    public VideoContract.IVideoModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable VideoContract.IVideoModel model);

    @Nullable
    public VideoLayerTitle getLayer() {
        return mLayer;
    }

    public abstract void setLayer(@Nullable VideoLayerTitle layer);

    @NonNull
    public static VideoLayerTitleBinding bind(@NonNull View view) {
        // The library creates or reuses the binding for the view's layout; the cast fails if that
        // layout maps to another binding class.
        return (VideoLayerTitleBinding) DataBindingUtil.bind(view);
    }
}
