package unnamed.foreplay;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;

import unnamed.VideoForePlayLayer;

/**
 * The variables of ForePlayBinding, kept out of package unnamed: there Kotlin would write these
 * protected fields directly (binding.videoModel = ...) instead of calling the setters, which mark
 * the binding dirty and rebind.
 */
public abstract class ForePlayBindingFields extends ViewDataBinding {
    @Bindable
    protected VideoContract.IVideoModel videoModel;
    @Bindable
    protected VideoForePlayLayer forePlayLayer;

    protected ForePlayBindingFields(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
