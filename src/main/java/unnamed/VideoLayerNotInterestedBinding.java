/*
 * Data binding for the not-interested layer. The constructor finds the swipe frame and the option
 * list by id, marks everything dirty and requests a rebind. setLayer, and setVariable through it,
 * store the layer and OR in bit 0x1; invalidateAll sets the word to 0x2, and executeBindings
 * clears it. So hasPendingBindings is true only between a change and the next binding pass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.impl.R;
import com.bytedance.common.widget.SwipeDismissLayout;

/**
 * Binding of video_layer_not_interested: the swipe-dismiss frame and the list of not-interested
 * options. The layer variable is kept for the layout.
 */
public class VideoLayerNotInterestedBinding extends ViewDataBinding {
    @NonNull
    public final SwipeDismissLayout swipeLayout;
    @NonNull
    public final LinearLayout itemContainer;
    @Nullable
    protected NotInterestedLayer mLayer;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2, so a
     * fresh binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public VideoLayerNotInterestedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.swipeLayout = root.findViewById(R.id.videoLayerNotInterestedSwipeDismissLyt);
        this.itemContainer = root.findViewById(R.id.videoLayerNotInterestedLyt);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static VideoLayerNotInterestedBinding bind(@NonNull View view) {
        VideoLayerNotInterestedBinding binding = DataBindingUtil.getBinding(view);
        // Reuses the binding already attached to the view, so calling bind twice on one root gives
        // the same object rather than a second binding.
        return binding != null ? binding : new VideoLayerNotInterestedBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setLayer(@Nullable NotInterestedLayer layer) {
        this.mLayer = layer;
        // Each method here reads or writes mDirtyFlags only while holding the binding's lock, so a
        // bit set by a setter is not lost to a concurrent executeBindings.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public NotInterestedLayer getLayer() {
        return mLayer;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // A null argument also goes to setLayer and clears the layer. Any other type returns false
        // whatever variableId is.
        if (variable == null || variable instanceof NotInterestedLayer) {
            setLayer((NotInterestedLayer) variable);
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
