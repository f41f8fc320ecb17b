/*
 * Declares the duration layer's two text views and its bindable videoModel, and leaves
 * setVideoModel abstract. The generated VideoItemBinding therefore decides how a model reaches the
 * views. getVideoModel returns the protected field, which is null until the subclass sets it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;

/**
 * The binding of video_layer_duration: the play count and the duration of a video model.
 * VideoItemBinding is its generated implementation.
 */
public abstract class BuzzDataBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView playCountView;
    @NonNull
    public final TextView durationView;

    @Bindable
    protected VideoContract.IVideoModel videoModel;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and both views arrive already found in
     * root.
     */
    protected BuzzDataBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView playCountView, TextView durationView) {
        super(bindingComponent, root, localFieldCount);
        this.playCountView = playCountView;
        this.durationView = durationView;
    }

    @Nullable
    public VideoContract.IVideoModel getVideoModel() {
        return videoModel;
    }

    public abstract void setVideoModel(@Nullable VideoContract.IVideoModel videoModel);
}
