/*
 * Data binding for a row that shows a video's play count and duration text in two TextViews under
 * a LinearLayout root. The bound IVideoModel supplies two LiveData values; changes to those values
 * or to the model set bits in dirtyFlags, and executeBindings reads and clears those bits so that
 * only the affected views are refreshed. Bit 1 marks play count, bit 2 duration, bit 4 the model
 * and bit 8 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;

public class VideoItemBinding extends BuzzDataBindingBase {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Bitmask of pending changes, guarded by synchronized(this); any nonzero value means a rebind
     * is due.
     */
    public long dirtyFlags;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public VideoItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Maps three views from the layout into an array: index 0 is the root, 1 the play count
        // view and 2 the duration view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public VideoItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the count of local observable fields, matching the LiveData observer ids 0 and
        // 1.
        super((DataBindingComponent) dataBindingComponent, view, 2, (TextView) objArr[1], (TextView) objArr[2]);
        // Starts with every bit set; invalidateAll at the end of the constructor then replaces the
        // value with 8.
        this.dirtyFlags = -1L;
        this.rootView = (LinearLayout) objArr[0];
        this.rootView.setTag((Object) null);
        this.playCountView.setTag((Object) null);
        this.durationView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setVideoModel(@Nullable VideoContract.IVideoModel iVideoModel) {
        this.videoModel = iVideoModel;
        synchronized (this) {
            // Bit 4 falls inside both masks 13 and 14, so a new model refreshes both views.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR5.videoModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String playCountText;
        String durationText;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so changes that arrive during binding
            // set fresh bits for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoContract.IVideoModel iVideoModel = this.videoModel;
        // 15 covers all four bits; 13 is model, full refresh or play count, and 14 is model, full
        // refresh or duration. Example: flags of 2 alone refresh the duration view but skip the
        // play count.
        if ((15 & j) != 0) {
            if ((j & 13) != 0) {
                LiveData<Integer> playCount = iVideoModel != null ? iVideoModel.getPlayCount() : null;
                // Re-registers observer id 0, so the new model's LiveData, or none, replaces the
                // old subscription.
                updateLiveDataRegistration(0, playCount);
                // safeUnbox turns a null count into 0 before formatting.
                String formattedCount = NumberFormatter.formatCount(ViewDataBinding.safeUnbox(playCount != null ? playCount.getValue() : null));
                playCountText = this.playCountView.getResources().getString(R.string.video_played_count, formattedCount);
            } else {
                playCountText = null;
            }
            if ((j & 14) != 0) {
                LiveData<String> videoDurationText = iVideoModel != null ? iVideoModel.getVideoDurationText() : null;
                updateLiveDataRegistration(1, videoDurationText);
                if (videoDurationText != null) {
                    durationText = videoDurationText.getValue();
                } else {
                    durationText = null;
                }
            } else {
                durationText = null;
            }
        } else {
            playCountText = null;
            durationText = null;
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.playCountView, playCountText);
        }
        if ((j & 14) != 0) {
            TextViewBindingAdapter.setText(this.durationView, durationText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 8 alone satisfies both refresh masks.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the play count LiveData and id 1 the duration LiveData, matching the
        // registrations in executeBindings.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeVideoDurationText((LiveData) object, fieldId);
        }
        return onChangePlayCount((MutableLiveData) object, fieldId);
    }

    public final boolean onChangePlayCount(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        // Only whole-object notifications marked BR5._all set the dirty bit; returning true tells
        // the framework to request a rebind.
        if (fieldId != BR5._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeVideoDurationText(LiveData<String> liveData, int fieldId) {
        if (fieldId != BR5._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused by returning false.
        if (BR5.videoModel == variableId) {
            setVideoModel((VideoContract.IVideoModel) variable);
            return true;
        }
        return false;
    }
}
