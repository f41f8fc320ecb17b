/*
 * Keeps the ad bottom progress bar in step with the model through dirty bits and deferred rebinds.
 * setModel, invalidateAll and changes to the progress LiveData set bits in mDirtyFlags under the
 * lock. executeBindings later takes and clears those bits, re-registers the observer on the
 * current model's progress LiveData, and resets the maximum only when bit 2 or 4 is set. It writes
 * the current progress on every pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;

/**
 * The binding of video_ad_layer_bottom_progress: the bar's maximum is the ad's duration and its
 * progress follows the model's progress LiveData. Dirty bits: 1 progress, 2 model, 4 all.
 */
public class VideoAdLayerBottomProgressBinding2 extends VideoAdLayerBottomProgressBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The progress bar goes to slot 1 of the bindings array, and slot 0 holds the root.
        sViewsWithIds.put(R.id.adBottomProgressBar, 1);
    }

    /**
     * All bits start set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoAdLayerBottomProgressBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private VideoAdLayerBottomProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ProgressBar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Bit 4 makes the first pass set the maximum, which becomes 0 while there is no model.
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable VideoContract.IAdVideoModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because bit 4 alone already forces both the maximum
            // and the progress update.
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
        if (BR.model == variableId) {
            setModel((VideoContract.IAdVideoModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the progress LiveData registered in executeBindings. Its changes set only bit
        // 1, so only the progress is rewritten.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoContract.IAdVideoModel model = this.mModel;
        MutableLiveData<Integer> progressMs = model == null ? null : model.getVideoProgressMs();
        // Registering again on every pass moves the observer to the current model's LiveData, or
        // drops it when the model is null.
        updateLiveDataRegistration(0, progressMs);
        // 0x6 is bits 2 and 4. Example: a progress tick leaves the flags at 1, and 1 & 6 is 0, so
        // setMax is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            adBottomProgressBar.setMax(model == null ? 0 : model.getVideoDurationMs());
        }
        Integer progress = progressMs == null ? null : progressMs.getValue();
        // A missing model or an unset LiveData shows 0 progress.
        adBottomProgressBar.setProgress(progress == null ? 0 : progress);
    }
}
