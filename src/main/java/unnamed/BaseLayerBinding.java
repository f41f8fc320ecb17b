package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.common.widget.SwipeDismissLayout;

/**
 * The binding of video_layer_speed: the speed panel and the swipe-to-dismiss frame around it,
 * with the video model and the layer view model whose speed it sets. VideoLayerFullScreenBinding
 * is its generated implementation.
 */
public abstract class BaseLayerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout videoLayerSpeedPanelLyt;
    @NonNull
    public final SwipeDismissLayout videoLayerSwipeDismissLyt;

    @Bindable
    protected VideoContract.IVideoModel videoModel;
    @Bindable
    protected VideoLayerSpeed viewModel;

    protected BaseLayerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout videoLayerSpeedPanelLyt, SwipeDismissLayout videoLayerSwipeDismissLyt) {
        super(bindingComponent, root, localFieldCount);
        this.videoLayerSpeedPanelLyt = videoLayerSpeedPanelLyt;
        this.videoLayerSwipeDismissLyt = videoLayerSwipeDismissLyt;
    }

    public abstract void setVideoModel(@Nullable VideoContract.IVideoModel videoModel);

    public abstract void setViewModel(@Nullable VideoLayerSpeed viewModel);
}
