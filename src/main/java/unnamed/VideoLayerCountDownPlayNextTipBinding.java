/*
 * Builds the count-down tip's binding from a mapped root that has no views of its own. It then
 * cycles the dirty flag once, so the binding reports no pending work after its first rebind.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bytedance.buzzvideo.video.impl.R;

/**
 * The binding of video_layer_count_down_play_next_tip. The ids of the views its abstract binding
 * holds are not known (the layout is a placeholder), so those views stay null.
 */
public class VideoLayerCountDownPlayNextTipBinding extends VideoLayerCountDownBinding {

    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoLayerCountDownPlayNextTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 with no include or id tables: the array holds only the root, at index 0, and the
        // private constructor then clears that root's tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private VideoLayerCountDownPlayNextTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three nulls fill the parent's view parameters, and the 0 means no observable fields
        // are tracked, so onFieldChange never has work.
        super(bindingComponent, root, 0
            , null
            , null
            , null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1 replaces the all-ones start value, and executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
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
        return true;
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
