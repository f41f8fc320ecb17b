/*
 * Holds the ad bottom progress bar view and the bindable model for this layout, and leaves
 * setModel to the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;

/**
 * The binding of video_ad_layer_bottom_progress: the ad's playback progress bar.
 * VideoAdLayerBottomProgressBinding2 fills it in.
 */
public abstract class VideoAdLayerBottomProgressBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar adBottomProgressBar;
    @Bindable
    public VideoContract.IAdVideoModel mModel;

    /**
     * localFieldCount is the number of observed fields the subclass tracks. The bar comes from the
     * view mapping the subclass does.
     */
    public VideoAdLayerBottomProgressBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar adBottomProgressBar) {
        super(bindingComponent, root, localFieldCount);
        this.adBottomProgressBar = adBottomProgressBar;
    }

    public abstract void setModel(@Nullable VideoContract.IAdVideoModel model);

    /**
     * Binds a view already inflated from this layout, using the default binding component, and
     * casts the result to this type.
     */
    public static VideoAdLayerBottomProgressBinding bind(@NonNull View view) {
        return (VideoAdLayerBottomProgressBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_ad_layer_bottom_progress);
    }
}
