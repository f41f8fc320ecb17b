/*
 * Data binding for the resolution picker. The constructor finds the swipe-dismiss frame and the
 * item panel by id, then marks everything dirty. It stores two optional variables, the video model
 * and the resolution layer. Each setter ORs its own bit (0x1 model, 0x2 layer) into mDirtyFlags
 * and requests a rebind. invalidateAll sets the word to 0x4 and executeBindings resets it to zero.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.bytedance.common.widget.SwipeDismissLayout;

/**
 * Binding of video_layer_resolution: the swipe-dismiss frame and the panel the resolution items go
 * into. The model and layer variables are kept for the layout.
 */
public class VideoLayerResolutionBinding extends ViewDataBinding {
    @NonNull
    public final SwipeDismissLayout swipeDismissLayout;
    @NonNull
    public final LinearLayout videoLayerResolutionPanelLyt;
    @Nullable
    protected VideoContract.IVideoModel mModel;
    @Nullable
    protected VideoResolutionLayer mLayer;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x4; hasPendingBindings is true
     * whenever any bit is set.
     */
    private long mDirtyFlags = -1;

    public VideoLayerResolutionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.swipeDismissLayout = root.findViewById(R.id.videoLayerSwipeDismissLyt);
        this.videoLayerResolutionPanelLyt = root.findViewById(R.id.videoLayerResolutionPanelLyt);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static VideoLayerResolutionBinding bind(@NonNull View view) {
        VideoLayerResolutionBinding binding = DataBindingUtil.getBinding(view);
        // Reuses a binding already on the view, so a model and layer set earlier are still in
        // place.
        return binding != null ? binding : new VideoLayerResolutionBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setModel(@Nullable VideoContract.IVideoModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public VideoContract.IVideoModel getModel() {
        return mModel;
    }

    public void setLayer(@Nullable VideoResolutionLayer layer) {
        this.mLayer = layer;
        synchronized (this) {
            // Setting the model and then the layer with no binding pass between them leaves 0x4 |
            // 0x1 | 0x2 = 0x7 pending.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public VideoResolutionLayer getLayer() {
        return mLayer;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatch goes by the value's type, not by variableId. An IVideoModel goes to setModel
        // first, even if it is also a VideoResolutionLayer; a VideoResolutionLayer goes to
        // setLayer; null or any other type returns false.
        if (variable instanceof VideoContract.IVideoModel) {
            setModel((VideoContract.IVideoModel) variable);
            return true;
        }
        if (variable instanceof VideoResolutionLayer) {
            setLayer((VideoResolutionLayer) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
