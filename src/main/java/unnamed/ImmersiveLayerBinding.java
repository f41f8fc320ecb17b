/*
 * Data-binding base for the immersive video layer. It holds the layout's views and nested bindings
 * as final fields, plus two bindable variables: the video model and the layer's view model. bind
 * builds the binding for the layout and casts it to this type. A subclass fills the fields through
 * the protected constructor and implements the two setters.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.bytedance.common.widget.ShadowContainer;
import com.bytedance.common.widget.switchcompat.CustomSwitchCompat;

/**
 * Binding of video_layer_immersive_617_foreplay: the immersive layer's title, cover, duration,
 * play button, loading, share and more buttons and auto-play-next switch, with the model and the
 * layer variables. VideoLayerBinding is its generated implementation.
 */
public abstract class ImmersiveLayerBinding extends ViewDataBinding {
    @NonNull
    public final CustomSwitchCompat videoAutoPlayNextSwitchBtn;
    @NonNull
    public final Group coverGroup;
    @NonNull
    public final ImageView playView;
    @NonNull
    public final ProgressBar videoLytLoadingIv;
    @NonNull
    public final ImageView videoLytMoreBtn;
    @NonNull
    public final ShadowContainer shadowView;
    @NonNull
    public final ImageView videoLytShareIv;
    @NonNull
    public final ImageView shareView;
    @NonNull
    public final ImageView videoLytShareToTwitterIv;
    /**
     * These three are bindings of included layouts, not views, so their own views are reached
     * through each binding.
     */
    @NonNull
    public final VideoLayerPlayButtonBinding videoPlayOrPauseCib;
    @NonNull
    public final VideoLayerCoverBinding videoStaticLytCover;
    /**
     * The duration is typed as the shared base binding, so only that base's members are reachable
     * here.
     */
    @NonNull
    public final BuzzDataBindingBase videoStaticLytDuration;
    @NonNull
    public final EmojiAppCompatTextView videoStaticLytTitle;
    @Bindable
    protected VideoContract.IVideoModel mVideoModel;
    @Bindable
    protected VideoLayerImmersive mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
     * fields by it. Each view argument is stored unchanged in the matching field.
     */
    protected ImmersiveLayerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CustomSwitchCompat videoAutoPlayNextSwitchBtn, Group coverGroup, ImageView playView,
            ProgressBar videoLytLoadingIv, ImageView videoLytMoreBtn, ShadowContainer shadowView,
            ImageView videoLytShareIv, ImageView shareView, ImageView videoLytShareToTwitterIv,
            VideoLayerPlayButtonBinding videoPlayOrPauseCib, VideoLayerCoverBinding videoStaticLytCover,
            BuzzDataBindingBase videoStaticLytDuration, EmojiAppCompatTextView videoStaticLytTitle) {
        super(bindingComponent, root, localFieldCount);
        this.videoAutoPlayNextSwitchBtn = videoAutoPlayNextSwitchBtn;
        this.coverGroup = coverGroup;
        this.playView = playView;
        this.videoLytLoadingIv = videoLytLoadingIv;
        this.videoLytMoreBtn = videoLytMoreBtn;
        this.shadowView = shadowView;
        this.videoLytShareIv = videoLytShareIv;
        this.shareView = shareView;
        this.videoLytShareToTwitterIv = videoLytShareToTwitterIv;
        this.videoPlayOrPauseCib = videoPlayOrPauseCib;
        this.videoStaticLytCover = videoStaticLytCover;
        this.videoStaticLytDuration = videoStaticLytDuration;
        this.videoStaticLytTitle = videoStaticLytTitle;
    }

    @NonNull
    public static ImmersiveLayerBinding bind(@NonNull View view) {
        // The layout id tells ViewDataBinding which binding to build for this view. The result is
        // then cast to this base type.
        return (ImmersiveLayerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_layer_immersive_617_foreplay);
    }

    public abstract void setVideoModel(@Nullable VideoContract.IVideoModel videoModel);

    public abstract void setViewModel(@Nullable VideoLayerImmersive viewModel);
}
