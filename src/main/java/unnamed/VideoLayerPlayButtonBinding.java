/*
 * Data binding for the play button layout with no child views looked up. It holds only an optional
 * video model and tracks changes in one dirty-flag word. setVideoModel sets bit 0x1 and
 * invalidateAll sets the word to 0x8; executeBindings clears the word, and hasPendingBindings
 * reports whether any bit is set.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;

/**
 * Binding of video_layer_play_button: the play or pause button, its root.
 */
public class VideoLayerPlayButtonBinding extends ViewDataBinding {
    @Nullable
    protected VideoContract.IVideoModel mVideoModel;
    /**
     * Starts as -1 with all bits set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1;

    public VideoLayerPlayButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static VideoLayerPlayButtonBinding bind(@NonNull View view) {
        VideoLayerPlayButtonBinding binding = DataBindingUtil.getBinding(view);
        // Returns the binding already tied to the view when there is one, so repeated bind calls
        // share the same model and flags.
        return binding != null ? binding : new VideoLayerPlayButtonBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setVideoModel(@Nullable VideoContract.IVideoModel videoModel) {
        this.mVideoModel = videoModel;
        synchronized (this) {
            // ORs rather than assigns, so a pending 0x8 from invalidateAll survives and the word
            // becomes 0x9.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
