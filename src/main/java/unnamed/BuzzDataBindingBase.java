package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;

/**
 * The binding of video_layer_duration: the play count and duration texts of the bound video model.
 */
public abstract class BuzzDataBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView playCountView;
    @NonNull
    public final TextView durationView;

    @Bindable
    protected VideoContract.IVideoModel videoModel;

    protected BuzzDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView playCountView, TextView durationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playCountView = playCountView;
        this.durationView = durationView;
    }

    public abstract void setVideoModel(@Nullable VideoContract.IVideoModel videoModel);

    @Nullable
    public VideoContract.IVideoModel getVideoModel() {
        return videoModel;
    }
}
