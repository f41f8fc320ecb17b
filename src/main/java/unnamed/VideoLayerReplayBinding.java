/*
 * Abstract data binding for the replay overlay. It holds the view references a concrete subclass
 * passes in, plus two bindable variables: the video model and the overlay layer. The getters here
 * read those fields. The setters are left to the subclass, which records the change and requests a
 * rebind. bind returns whichever binding the library finds or creates for the view.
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

import com.bytedance.buzzvideo.video.api.contract.VideoContract;

/**
 * The binding of video_layer_replay: the end-of-video overlay with its four share icons and the
 * thumbnail of the recommended video.
 */
public abstract class VideoLayerReplayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView videoShareIcon1;
    @NonNull
    public final ImageView videoShareIcon2;
    @NonNull
    public final ImageView videoShareIcon3;
    @NonNull
    public final ImageView videoShareIcon4;
    @NonNull
    public final TextView videoShareToTitle;
    @NonNull
    public final ImageView thumbnailView;

    @Bindable
    protected VideoContract.IVideoModel mVideoModel;
    @Bindable
    protected RecommendOverlayLayer mLayer;

    protected VideoLayerReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView videoShareIcon1, ImageView videoShareIcon2, ImageView videoShareIcon3,
            ImageView videoShareIcon4, TextView videoShareToTitle, ImageView thumbnailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoShareIcon1 = videoShareIcon1;
        this.videoShareIcon2 = videoShareIcon2;
        this.videoShareIcon3 = videoShareIcon3;
        this.videoShareIcon4 = videoShareIcon4;
        this.videoShareToTitle = videoShareToTitle;
        this.thumbnailView = thumbnailView;
    }

    @Nullable
    public VideoContract.IVideoModel getVideoModel() {
        return mVideoModel;
    }

    public abstract void setVideoModel(@Nullable VideoContract.IVideoModel videoModel);

    @Nullable
    public RecommendOverlayLayer getLayer() {
        return mLayer;
    }

    public abstract void setLayer(@Nullable RecommendOverlayLayer layer);

    @NonNull
    public static VideoLayerReplayBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the view's layout maps to a different binding
        // class.
        return (VideoLayerReplayBinding) DataBindingUtil.bind(view);
    }
}
