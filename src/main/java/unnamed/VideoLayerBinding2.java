/*
 * Binds a mute layer's root view and mute button to LiveData from a video model and a mute-layer
 * model, in the style of data binding generated code. Each change sets a bit in dirtyFlags, and
 * executeBindings then recomputes only the views those bits affect. Bits 1, 2 and 4 come from the
 * three LiveData observed at local slots 0, 1 and 2. Bits 8 and 16 mark new video and controller
 * models, and bit 32 marks a full invalidation. The root becomes visible only after a chain of
 * three LiveData checks, and each LiveData in the chain is observed only when the check before it
 * allows.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;

public class VideoLayerBinding2 extends VideoLayerMuteBinding {

    public ClickListener clickListener;

    /**
     * Pending-change bits; -1 marks everything dirty until invalidateAll narrows it to bit 32.
     */
    public long dirtyFlags;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray includedIds;

    public VideoLayerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 2 is the number of views to collect: bindings[0] is the root ConstraintLayout and
        // bindings[1] is the mute ImageView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includedLayouts, includedIds));
    }

    public VideoLayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching the three indexes used in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        dirtyFlags = -1L;
        controllerVideoLayer.setTag(null);
        muteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 falls inside both the 63 and 48 masks, so the next executeBindings recomputes
            // visibility and the click listener.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR5.videoModel == variableId) {
            setVideoModel((VideoContract.IVideoModel) variable);
            return true;
        } else if (BR5.controllerModel == variableId) {
            setControllerModel((VideoMuteLayer) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the
        // controller-visible LiveData, 1 is the mute-layer-visible LiveData and 2 is the mute
        // state.
        switch (localFieldId) {
            case 0:
                return onChangeLayerControllerVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeMuteLayerVisible((MediatorLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelState((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeLayerControllerVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == BR5.all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMuteLayerVisible(MediatorLiveData<Boolean> mediatorLiveData, int fieldId) {
        if (fieldId == BR5.all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * In spite of its name, this handles slot 2, which holds the mute state LiveData from the
     * controller model.
     */
    public final boolean onChangeViewModelState(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == BR5.all) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared in one locked step, so a change that arrives during the
        // rebind sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VideoContract.IVideoModel ivideomodel = videoModel;
        VideoMuteLayer videoMuteLayer = controllerModel;
        boolean muteLayerVisible;
        boolean dispControllerVideoMuteLayer;
        boolean hideViewInMuteLayer2;

        // Mask 63 covers bits 1 through 32, so any change or new model recomputes mute-layer
        // visibility.
        if ((dirtyFlags & 63L) != 0L) {
            LiveData<Boolean> videoMuteLayerVisible;
            if (ivideomodel != null) {
                videoMuteLayerVisible = ivideomodel.isVideoMuteLayerVisible();
            } else {
                videoMuteLayerVisible = null;
            }
            updateLiveDataRegistration(1, videoMuteLayerVisible);

            muteLayerVisible = safeUnbox(videoMuteLayerVisible != null ? videoMuteLayerVisible.getValue() : null);

            // Bit 128 records that the mute layer is visible; only then is the controller-visible
            // LiveData looked up and observed below.
            long bitToSet3 = muteLayerVisible ? 128L : 64L;
            if (dirtyFlags != 0L) {
                dirtyFlags |= bitToSet3;
            }
        } else {
            muteLayerVisible = false;
        }

        ClickListener listener = null;
        // Mask 48 is a new controller model or a full invalidation; with no controller model the
        // listener stays null and the button gets no click handler.
        if ((dirtyFlags & 48L) != 0L && videoMuteLayer != null) {
            if (clickListener == null) {
                clickListener = new ClickListener();
            }

            listener = clickListener.bindViewModel(videoMuteLayer);
        }

        if ((dirtyFlags & 128L) != 0L) {
            LiveData<Boolean> videoLayerControllerVisible;
            if (ivideomodel != null) {
                videoLayerControllerVisible = ivideomodel.getVideoLayerControllerVisible();
            } else {
                videoLayerControllerVisible = null;
            }
            updateLiveDataRegistration(0, videoLayerControllerVisible);

            // The controller LiveData is inverted: a hidden controller allows the mute layer to
            // show.
            dispControllerVideoMuteLayer = !safeUnbox(videoLayerControllerVisible != null
                    ? videoLayerControllerVisible.getValue() : null);
        } else {
            dispControllerVideoMuteLayer = false;
        }

        if ((dirtyFlags & 63L) != 0L) {
            // A hidden mute layer forces the result to false, even when the controller step was
            // skipped.
            if (!muteLayerVisible) {
                dispControllerVideoMuteLayer = false;
            }

            // Bit 512 means the mute layer is shown and the controller is hidden; only then is the
            // mute state observed. For example, mute layer true and controller false give 512, and
            // mute state false then gives a visible root.
            long bitToSet2 = dispControllerVideoMuteLayer ? 512L : 256L;
            if (dirtyFlags != 0L) {
                dirtyFlags |= bitToSet2;
            }
        } else {
            dispControllerVideoMuteLayer = false;
        }

        if ((dirtyFlags & 512L) != 0L) {
            LiveData<Boolean> muteState;
            if (videoMuteLayer != null) {
                muteState = videoMuteLayer.getMuteState();
            } else {
                muteState = null;
            }
            updateLiveDataRegistration(2, muteState);

            // A null LiveData or a null value unboxes to false, which makes the view count as
            // visible here.
            hideViewInMuteLayer2 = !safeUnbox(muteState != null ? muteState.getValue() : null);
        } else {
            hideViewInMuteLayer2 = false;
        }

        // Visible only while the mute layer is shown, the controller is hidden and the mute state is off
        boolean visible = false;
        if ((dirtyFlags & 63L) != 0L && dispControllerVideoMuteLayer) {
            visible = hideViewInMuteLayer2;
        }

        if ((dirtyFlags & 63L) != 0L) {
            // The boolean is turned into a View visibility constant by VisibilityUtils.
            controllerVideoLayer.setVisibility(VisibilityUtils.toVisibility(visible));
        }

        if ((dirtyFlags & 48L) != 0L) {
            this.muteButton.setOnClickListener(listener);
        }
    }

    /**
     * Sets bit 16 and asks for a rebind, so the click listener is bound again to the new model.
     */
    @Override
    public void setControllerModel(@Nullable VideoMuteLayer videoMuteLayer) {
        controllerModel = videoMuteLayer;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR5.controllerModel);
        super.requestRebind();
    }

    @Override
    public void setVideoModel(@Nullable VideoContract.IVideoModel videoModel) {
        this.videoModel = videoModel;
        synchronized (this) {
            // Bit 8 is inside mask 63, so a new video model reruns the whole visibility chain and
            // moves the LiveData observers to that model.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR5.videoModel);
        super.requestRebind();
    }

    /**
     * A single instance is reused across rebinds; only the model it forwards clicks to changes.
     */
    public static class ClickListener implements View.OnClickListener {
        public VideoMuteLayer viewModel;

        @Override
        public void onClick(View view) {
            viewModel.onMuteClicked(view);
        }

        public ClickListener bindViewModel(VideoMuteLayer viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model, so the button is then left without a listener.
            return viewModel == null ? null : this;
        }
    }

    static {
        // No included layouts and no views known only by id, so mapBindings collects just the two
        // tagged views.
        includedLayouts = null;
        includedIds = null;
    }
}
