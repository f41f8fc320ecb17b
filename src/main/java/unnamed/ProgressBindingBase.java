package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;

/**
 * The binding of the video progress bar: play, buffer and duration of the bound video model.
 */
public abstract class ProgressBindingBase extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @Bindable
    protected VideoContract.IVideoModel videoModel;

    protected ProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    public abstract void setVideoModel(@Nullable VideoContract.IVideoModel videoModel);
}
