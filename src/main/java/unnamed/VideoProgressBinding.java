/*
 * Data-binding class that drives a ProgressBar from a video model's play position, duration and
 * buffer position live data. Setters and live-data callbacks set bits in dirtyFlags under the
 * object lock and ask for a rebind. executeBindings then takes and clears the flags, re-registers
 * only the live data whose bits are set, and writes the unboxed values to max, progress and
 * secondary progress. Bits: 0x1 play position, 0x2 duration, 0x4 buffer, 0x8 model, 0x10
 * invalidate all.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;

public class VideoProgressBinding extends ProgressBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseIntArray = null;
    /**
     * Starts at -1, with every bit set, until invalidateAll in the constructor replaces it with
     * 0x10.
     */
    public long dirtyFlags = -1;

    public VideoProgressBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Maps one bound view from the root; bindings[0] becomes the progress bar.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1,
                includedLayouts, sparseIntArray));
    }

    public VideoProgressBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching slots 0 to 2 in onFieldChange and
        // executeBindings.
        super(component, root, 3
                , (android.widget.ProgressBar) bindings[0]
        );
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits. That is enough because 0x10 is
            // part of every mask tested in executeBindings, so all three values refresh.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean r = true;
        if (BR.videoModel == variableId) {
            setVideoModel((VideoContract.IVideoModel) variable);
        } else {
            r = false;
        }
        return r;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the registration slots used in executeBindings: 0 play
                // position, 1 duration, 2 buffer.
                return onPlayPositionChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onDurationChanged((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onBufferPositionChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onPlayPositionChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDurationChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBufferPositionChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVideoModel(@Nullable VideoContract.IVideoModel VideoModel) {
        this.videoModel = VideoModel;
        synchronized (this) {
            // Bit 0x8 is part of all three masks, because a new model means every live data must
            // be looked up and registered again.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.videoModel);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoContract.IVideoModel VideoModel = this.videoModel;
        int bufferPositionUnbox = 0;
        int durationUnbox = 0;
        int playPositionUnbox = 0;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10, 0x8 and 0x1 together. For example, when only the duration changes
            // (0x2), this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Integer> playPosition = null;
                if (VideoModel != null) {
                    // read [VideoModel.playPosition]
                    playPosition = VideoModel.getVideoPlayPositionInMs();
                }
                // Re-registering slot 0 moves observation to the current live data; a null model
                // registers null, which stops observing.
                updateLiveDataRegistration(0, playPosition);


                // safeUnbox turns null into 0, so a missing model or an unset value gives 0.
                playPositionUnbox = ViewDataBinding.safeUnbox(playPosition != null ? playPosition.getValue() : null) ;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Integer> duration = null;
                if (VideoModel != null) {
                    // read [VideoModel.duration]
                    duration = VideoModel.getVideoDurationInMs();
                }
                updateLiveDataRegistration(1, duration);


                durationUnbox = ViewDataBinding.safeUnbox(duration != null ? duration.getValue() : null) ;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Integer> bufferPosition = null;
                if (VideoModel != null) {
                    // read [VideoModel.bufferPosition]
                    bufferPosition = VideoModel.getVideoBufferPositionInMs();
                }
                updateLiveDataRegistration(2, bufferPosition);


                bufferPositionUnbox = ViewDataBinding.safeUnbox(bufferPosition != null ? bufferPosition.getValue() : null) ;
            }
        }
        // setMax runs before setProgress, so ProgressBar clamps the new progress against the new
        // max. With only 0x4 set, just the secondary progress changes.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar.setMax(durationUnbox);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressBar.setProgress(playPositionUnbox);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.progressBar.setSecondaryProgress(bufferPositionUnbox);
        }
    }
}
