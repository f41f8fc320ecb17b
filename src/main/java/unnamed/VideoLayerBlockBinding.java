/*
 * Looks up the swipe-dismiss frame and the list container by id, tags the root with this binding,
 * and tracks one variable, the feature, through a dirty-flag word. bind returns the binding
 * already on the view if there is one, so repeated calls share one instance and its feature.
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
 * Binding of video_layer_block: the swipe-dismiss frame and the list the dislike words go into.
 * The feature variable is kept for the layout; no view reads it yet.
 */
public class VideoLayerBlockBinding extends ViewDataBinding {
    @NonNull
    public final SwipeDismissLayout dismissLayout;
    @NonNull
    public final LinearLayout reportItems;
    @Nullable
    protected VideoLayerBlockFeature mFeature;
    /**
     * Bit 0x1 marks a feature change and 0x2 a full rebind; the constructor's invalidateAll
     * replaces the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1;

    public VideoLayerBlockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.dismissLayout = root.findViewById(R.id.videoLayerBlockSwipeDismissLyt);
        this.reportItems = root.findViewById(R.id.videoLayerBlockLyt);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static VideoLayerBlockBinding bind(@NonNull View view) {
        VideoLayerBlockBinding binding = DataBindingUtil.getBinding(view);
        return binding != null ? binding : new VideoLayerBlockBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setFeature(@Nullable VideoLayerBlockFeature feature) {
        this.mFeature = feature;
        synchronized (this) {
            // The OR keeps any other pending bit. For example, setting the feature before the
            // first rebind gives 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public VideoLayerBlockFeature getFeature() {
        return mFeature;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1; this changes nothing here, since
            // executeBindings reads no bits.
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
        // Any variableId is accepted. Null counts as a feature so a caller can clear it, while any
        // other type returns false and leaves the feature unchanged.
        if (variable == null || variable instanceof VideoLayerBlockFeature) {
            setFeature((VideoLayerBlockFeature) variable);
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
