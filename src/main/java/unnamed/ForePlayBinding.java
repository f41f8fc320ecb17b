package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.bytedance.common.widget.ShadowContainer;

import unnamed.foreplay.ForePlayBindingFields;

/**
 * Binding of video_layer_foreplay: the fore-play layer's title, cover, duration, play button,
 * loading and shadow, with the model and layer variables. VideoPlayerBinding is its generated
 * implementation.
 */
public abstract class ForePlayBinding extends ForePlayBindingFields {
    @NonNull
    public final ProgressBar videoLytLoadingIv;
    @NonNull
    public final ShadowContainer videoStaticLytShadow;
    @NonNull
    public final VideoLayerPlayButtonBinding videoPlayOrPauseCib;
    @NonNull
    public final VideoLayerCoverBinding videoStaticLytCover;
    @NonNull
    public final BuzzDataBindingBase videoStaticLytDuration;
    @NonNull
    public final EmojiAppCompatTextView videoStaticLytTitle;

    protected ForePlayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ProgressBar videoLytLoadingIv, ShadowContainer videoStaticLytShadow,
            VideoLayerPlayButtonBinding videoPlayOrPauseCib, VideoLayerCoverBinding videoStaticLytCover,
            BuzzDataBindingBase videoStaticLytDuration, EmojiAppCompatTextView videoStaticLytTitle) {
        super(bindingComponent, root, localFieldCount);
        this.videoLytLoadingIv = videoLytLoadingIv;
        this.videoStaticLytShadow = videoStaticLytShadow;
        this.videoPlayOrPauseCib = videoPlayOrPauseCib;
        this.videoStaticLytCover = videoStaticLytCover;
        this.videoStaticLytDuration = videoStaticLytDuration;
        this.videoStaticLytTitle = videoStaticLytTitle;
    }

    @NonNull
    public static ForePlayBinding bind(@NonNull View view) {
        return (ForePlayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_layer_foreplay);
    }

    @Nullable
    public VideoContract.IVideoModel getVideoModel() {
        return videoModel;
    }

    public abstract void setVideoModel(@Nullable VideoContract.IVideoModel videoModel);

    @Nullable
    public VideoForePlayLayer getForePlayLayer() {
        return forePlayLayer;
    }

    public abstract void setForePlayLayer(@Nullable VideoForePlayLayer forePlayLayer);
}
