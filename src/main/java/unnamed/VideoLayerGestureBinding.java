/*
 * Looks up the fast-move icon and the shadow label by id and tracks two variables, the video model
 * and the gesture layer, each with its own dirty bit. bind reuses a binding already attached to
 * the view. executeBindings only clears the flags, so setting either variable changes no view; the
 * views change only through direct use of the public fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.bytedance.common.widget.ShadowContainer;

/**
 * Binding of video_layer_gesture: the fast-move icon and the shadowed label over the video. The
 * model and layer variables are kept for the layout.
 */
public class VideoLayerGestureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView fastMoveIcon;
    @NonNull
    public final ShadowContainer shadowLabel;
    @Nullable
    protected VideoContract.IVideoModel mModel;
    @Nullable
    protected VideoGestureLayer mLayer;
    /**
     * Bits are 0x1 for the model, 0x2 for the layer and 0x4 for a full rebind; the constructor's
     * invalidateAll overwrites the -1 start value with 0x4.
     */
    private long mDirtyFlags = -1;

    public VideoLayerGestureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.fastMoveIcon = root.findViewById(R.id.fastMoveIcon);
        this.shadowLabel = root.findViewById(R.id.shadowLabel);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static VideoLayerGestureBinding bind(@NonNull View view) {
        VideoLayerGestureBinding binding = DataBindingUtil.getBinding(view);
        return binding != null ? binding : new VideoLayerGestureBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setModel(@Nullable VideoContract.IVideoModel model) {
        this.mModel = model;
        // The OR keeps the other pending bits. For example, setting the model and then the layer
        // before a rebind leaves 0x4 | 0x1 | 0x2 = 0x7.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setLayer(@Nullable VideoGestureLayer layer) {
        this.mLayer = layer;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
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
        // Picks the setter by the value's type and ignores variableId. A null value matches
        // neither check and returns false, so neither variable can be cleared through this method.
        if (variable instanceof VideoContract.IVideoModel) {
            setModel((VideoContract.IVideoModel) variable);
            return true;
        }
        if (variable instanceof VideoGestureLayer) {
            setLayer((VideoGestureLayer) variable);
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
        // Clears every bit without reading any of them, which is what makes hasPendingBindings
        // false again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
