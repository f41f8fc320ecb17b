/*
 * Data binding for a video item layout that ties a video model and a fore-play layer's LiveData
 * flags to the visibility, text and click handling of its own views and of three included layouts
 * (cover, play button, duration). Setters and change callbacks only OR bits into mDirtyFlags under
 * the object's lock and request a rebind; executeBindings later takes and clears those bits and
 * updates only the views whose mask is hit. Bits 1, 4 and 8 track the three LiveData values, 2, 16
 * and 32 the included bindings, 64 the video model, 128 the layer and 256 a full invalidation.
 * Each pass also runs the included bindings after its own views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.bytedance.common.widget.ShadowContainer;

public class VideoPlayerBinding extends ForePlayBinding {
    /**
     * Describes a tree of nine views: view 0 includes the cover and duration layouts at indices 5
     * and 7, and view 3 includes the play-button layout at index 6.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once and reused; each pass rebinds it to the current layer through setValue instead
     * of allocating a new listener.
     */
    public PlayClickListener playClickListener;
    /**
     * Bits 512 to 65536 are never set here from outside; executeBindings adds them during a pass
     * to record which branch a value took.
     */
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final View mboundView1;
    @NonNull
    public final View mboundView4;

    static {
        sIncludes.setIncludes(0, new String[]{"video_layer_cover", "video_layer_duration"}, new int[]{5, 7}, new int[]{R.layout.video_layer_cover, R.layout.video_layer_duration});
        sIncludes.setIncludes(3, new String[]{"video_layer_play_button"}, new int[]{6}, new int[]{R.layout.video_layer_play_button});
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        // Only the loading indicator is looked up by id, and it lands at index 8 of the mapped
        // array.
        sparseArray.put(R.id.videoLytLoadingIv, 8);
    }

    public VideoPlayerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Maps the nine views and the included bindings in one walk and hands the array to the
        // constructor below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setVideoModel(@Nullable VideoContract.IVideoModel iVideoModel) {
        // The field is written before bit 64 is set, so a pass that sees the bit reads the new
        // model.
        this.videoModel = iVideoModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR5.videoModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VideoContract.IVideoModel iVideoModel = this.videoModel;
        VideoForePlayLayer forePlayLayer = this.forePlayLayer;
        // The title is read only when bit 64 or 256 is set; a null model yields a null title.
        String title = ((dirtyFlags & 320) == 0 || iVideoModel == null) ? null : iVideoModel.getTitle();
        int gone = 8;
        boolean titleHidden;
        Boolean coverVisibleValue;
        int coverVisibility;
        PlayClickListener clickListener;
        LiveData coverVisibleData;
        int playButtonVisibility;
        // Mask 397 is 256|128|8|4|1: a full rebind, a new layer or any of the three LiveData
        // values.
        if ((dirtyFlags & 397) != 0) {
            long titleFlags = dirtyFlags & 389;
            if (titleFlags != 0) {
                LiveData titleHiddenData;
                if (forePlayLayer != null) {
                    titleHiddenData = forePlayLayer.getForeplayVisible();
                } else {
                    titleHiddenData = null;
                }
                // Slot 0 is watched so a later change to this LiveData comes back through
                // onFieldChange as id 0 and sets bit 1.
                updateLiveDataRegistration(0, titleHiddenData);
                // safeUnbox turns a missing layer, missing LiveData or null value into false.
                titleHidden = ViewDataBinding.safeUnbox(titleHiddenData != null ? (Boolean) titleHiddenData.getValue() : null);
                if (titleFlags != 0) {
                    if (titleHidden) {
                        // Bit 32768 (value false) is what lets the later block read cover
                        // visibility for the title.
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
            } else {
                titleHidden = false;
            }
            long coverFlags = dirtyFlags & 388;
            if (coverFlags != 0) {
                if (forePlayLayer != null) {
                    coverVisibleData = forePlayLayer.getCoverVisible();
                } else {
                    coverVisibleData = null;
                }
                updateLiveDataRegistration(2, coverVisibleData);
                if (coverVisibleData != null) {
                    coverVisibleValue = (Boolean) coverVisibleData.getValue();
                } else {
                    coverVisibleValue = null;
                }
                boolean coverVisible = ViewDataBinding.safeUnbox(coverVisibleValue);
                if (coverFlags != 0) {
                    if (coverVisible) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE; a null value unboxes to false and gives
                // GONE.
                if (coverVisible) {
                    coverVisibility = 0;
                } else {
                    coverVisibility = 8;
                }
            } else {
                // Without bits 256, 128 or 4 the cover views are left untouched, so these defaults
                // are never applied.
                coverVisibleData = null;
                coverVisibility = 0;
                coverVisibleValue = null;
            }
            long playButtonFlags = dirtyFlags & 392;
            if (playButtonFlags != 0) {
                LiveData playButtonVisibleData;
                if (forePlayLayer != null) {
                    playButtonVisibleData = forePlayLayer.getLoadingVisible();
                } else {
                    playButtonVisibleData = null;
                }
                // This value comes from the layer's loading-visible LiveData and drives the shadow
                // and duration views.
                updateLiveDataRegistration(3, playButtonVisibleData);
                boolean playButtonVisible = ViewDataBinding.safeUnbox(playButtonVisibleData != null ? (Boolean) playButtonVisibleData.getValue() : null);
                if (playButtonFlags != 0) {
                    dirtyFlags |= playButtonVisible ? 16384 : 8192;
                }
                if (!playButtonVisible) {
                    playButtonVisibility = 8;
                } else {
                    playButtonVisibility = 0;
                }
            } else {
                playButtonVisibility = 0;
            }
            // With no layer the click listener is cleared rather than left pointing at an old
            // layer.
            if ((dirtyFlags & 384) != 0 && forePlayLayer != null) {
                PlayClickListener listener = this.playClickListener;
                if (listener == null) {
                    listener = new PlayClickListener();
                    this.playClickListener = listener;
                }
                clickListener = listener.setValue(forePlayLayer);
            } else {
                clickListener = null;
            }
        } else {
            titleHidden = false;
            playButtonVisibility = 0;
            coverVisibleData = null;
            coverVisibility = 0;
            clickListener = null;
            coverVisibleValue = null;
        }
        boolean hideTitle = true;
        boolean coverHidden;
        // Runs only when the title flag was false, because then the title's visibility depends on
        // the cover value as well.
        if ((dirtyFlags & 32768) != 0) {
            if (forePlayLayer != null) {
                coverVisibleData = forePlayLayer.getCoverVisible();
            }
            updateLiveDataRegistration(2, coverVisibleData);
            // If the LiveData is absent, the value read in the cover block above is reused.
            boolean coverVisible = ViewDataBinding.safeUnbox(coverVisibleData != null ? (Boolean) coverVisibleData.getValue() : coverVisibleValue);
            if ((dirtyFlags & 388) != 0) {
                if (coverVisible) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            coverHidden = !coverVisible;
        } else {
            coverHidden = false;
        }
        long titleVisibilityFlags = dirtyFlags & 389;
        int titleVisibility;
        // Title is shown only when the title flag is false and the cover is visible; for example
        // false and true leave hideTitle false and visibility 0, while a true title flag keeps
        // hideTitle true and gives 8.
        if (titleVisibilityFlags != 0) {
            if (!titleHidden) {
                hideTitle = coverHidden;
            }
            if (titleVisibilityFlags != 0) {
                dirtyFlags |= hideTitle ? 4096 : 2048;
            }
            titleVisibility = !hideTitle ? 0 : gone;
        } else {
            titleVisibility = 0;
        }
        if ((dirtyFlags & 384) != 0) {
            // A null listener here removes any earlier click handler from the root.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 388) != 0) {
            this.mboundView1.setVisibility(coverVisibility);
            this.mboundView4.setVisibility(coverVisibility);
            // The two plain views and the included cover root always share one visibility.
            this.videoStaticLytCover.getRoot().setVisibility(coverVisibility);
        }
        if ((dirtyFlags & 392) != 0) {
            this.videoStaticLytShadow.setVisibility(playButtonVisibility);
            this.videoStaticLytDuration.getRoot().setVisibility(playButtonVisibility);
        }
        if ((dirtyFlags & 320) != 0) {
            this.videoStaticLytCover.setVideoModel(iVideoModel);
            this.videoStaticLytDuration.setVideoModel(iVideoModel);
            // Cover and duration receive the same model, and the title text is set in the same
            // step so all three stay in sync.
            TextViewBindingAdapter.setText(this.videoStaticLytTitle, title);
        }
        if ((dirtyFlags & 389) != 0) {
            this.videoStaticLytTitle.setVisibility(titleVisibility);
        }
        // Included bindings then apply their own pending changes, including the model just passed
        // to them.
        ViewDataBinding.executeBindingsOn(this.videoStaticLytCover);
        ViewDataBinding.executeBindingsOn(this.videoPlayOrPauseCib);
        ViewDataBinding.executeBindingsOn(this.videoStaticLytDuration);
    }

    @Override
    public void setForePlayLayer(@Nullable VideoForePlayLayer videoForePlayLayer) {
        this.forePlayLayer = videoForePlayLayer;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(BR5.forePlayLayer);
        super.requestRebind();
    }

    public final boolean onChangePlayButtonLayout(VideoLayerPlayButtonBinding videoLayerPlayButtonBinding2, int fieldId) {
        // Only a change to the whole included binding marks it dirty; any other property id is
        // reported as not handled.
        if (fieldId != BR5._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts as pending for this one.
        return this.videoStaticLytCover.hasPendingBindings() || this.videoPlayOrPauseCib.hasPendingBindings() || this.videoStaticLytDuration.hasPendingBindings();
    }

    public final boolean onChangeCoverLayout(VideoLayerCoverBinding videoLayerCoverBinding, int fieldId) {
        if (fieldId != BR5._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, since 256 lies in every mask executeBindings
            // tests and so forces every view to update.
            this.mDirtyFlags = 256;
        }
        this.videoStaticLytCover.invalidateAll();
        this.videoPlayOrPauseCib.invalidateAll();
        this.videoStaticLytDuration.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeDurationLayout(BuzzDataBindingBase dataBindingBase, int fieldId) {
        if (fieldId != BR5._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeCoverVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != BR5._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeTitleHidden(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != BR5._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangePlayButtonVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != BR5._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2 and 3 match the LiveData slots registered in executeBindings; 1, 4 and 5 are
        // the cover, play-button and duration bindings.
        if (localFieldId == 0) {
            return onChangeTitleHidden((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeCoverLayout((VideoLayerCoverBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeCoverVisible((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangePlayButtonVisible((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 4) {
            return onChangePlayButtonLayout((VideoLayerPlayButtonBinding) object, fieldId);
        }
        if (localFieldId != 5) {
            return false;
        }
        return onChangeDurationLayout((BuzzDataBindingBase) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed to the included bindings too, so their LiveData values are observed with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.videoStaticLytCover.setLifecycleOwner(lifecycleOwner);
        this.videoPlayOrPauseCib.setLifecycleOwner(lifecycleOwner);
        this.videoStaticLytDuration.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable this layout does not declare so the caller can tell it
        // was not applied.
        if (BR5.videoModel == variableId) {
            setVideoModel((VideoContract.IVideoModel) variable);
            return true;
        } else if (BR5.forePlayLayer != variableId) {
            return false;
        } else {
            setForePlayLayer((VideoForePlayLayer) variable);
            return true;
        }
    }

    public VideoPlayerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 6 is the number of observable slots, ids 0 to 5, used by onFieldChange.
        super(dataBindingComponent, view, 6, (ProgressBar) objArr[8], (ShadowContainer) objArr[3], (VideoLayerPlayButtonBinding) objArr[6], (VideoLayerCoverBinding) objArr[5], (BuzzDataBindingBase) objArr[7], (EmojiAppCompatTextView) objArr[2]);
        // Every bit is set while the fields are assigned; invalidateAll below then replaces them
        // with 256.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (View) objArr[4];
        this.mboundView4.setTag(null);
        this.videoStaticLytShadow.setTag(null);
        // Registers each included binding with this one so their changes and rebinds are tied to
        // it.
        setContainedBinding(this.videoPlayOrPauseCib);
        setContainedBinding(this.videoStaticLytCover);
        setContainedBinding(this.videoStaticLytDuration);
        this.videoStaticLytTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Forwards root clicks to whatever layer was last given to setValue.
     */
    public static class PlayClickListener implements View.OnClickListener {
        public VideoForePlayLayer delegate;

        public PlayClickListener setValue(VideoForePlayLayer videoForePlayLayer) {
            this.delegate = videoForePlayLayer;
            // Returning null for a null layer lets executeBindings pass the result straight to
            // setOnClickListener to clear the handler.
            if (videoForePlayLayer == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Relies on setValue having been called with a non-null layer; only then is this
            // listener installed.
            this.delegate.onPlayClick(view);
        }
    }
}
