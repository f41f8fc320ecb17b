/*
 * Binds a full-screen "more" video panel to two observable models and forwards the panel's clicks
 * back to one of them. The constructor maps 23 inflated views and included bindings into fields,
 * attaches the click listeners and calls invalidateAll to force a first full bind. Setters,
 * LiveData callbacks and invalidation OR bits into mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits and refreshes only the views that depend on
 * them. Clicks come back through _internalCallbackOnClick, which turns a listener id into a hide
 * or playback-speed call on the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.video.impl.widget.VideoLayerFullScreenFrameLayout;
import com.bytedance.common.widget.SwipeDismissLayout;

/**
 * Dirty bits used throughout: 0x1 inner buttons, 0x2 volume LiveData, 0x4 brightness LiveData, 0x8
 * speed LiveData, 0x10 video model, 0x20 view model, 0x40 full rebind.
 */
public class VideoLayerMoreBindingImpl extends VideoLayerMoreBinding implements OnClickListener.Listener {

    /**
     * Describes which layouts are included and which binding slots they fill. It is built once in
     * the static block and shared by every instance.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to binding slots 14 to 22 so that mapBindings
     * can still find those views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final VideoLayerFullScreenFrameLayout fullScreenLayer;
    @NonNull
    public final LinearLayout moreLayout;
    /**
     * The included left-shadow layout's own binding, from slot 12. It is registered as a child, so
     * invalidation, lifecycle and execution all pass down to it.
     */
    @Nullable
    public final BuzzFullScreenLeftShadowBinding leftShadowLayout;
    // listeners
    @Nullable
    public final View.OnClickListener speed1_0ClickListener;
    @Nullable
    public final View.OnClickListener speed1_75ClickListener;
    @Nullable
    public final View.OnClickListener speed1_25ClickListener;
    @Nullable
    public final View.OnClickListener hideClickListener;
    @Nullable
    public final View.OnClickListener speed2_0ClickListener;
    @Nullable
    public final View.OnClickListener speed0_5ClickListener;
    @Nullable
    public final View.OnClickListener speed1_5ClickListener;
    @Nullable
    public final View.OnClickListener speed0_75ClickListener;

    /**
     * Inflation entry point. mapBindings walks the root's view tree and fills an array of 23
     * slots, using the include and id tables from the static block.
     */
    public VideoLayerMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 23 must match the IncludedLayouts size and the highest slot used (22).
        // Otherwise the casts in the other constructor index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public VideoLayerMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3. These are the same ids used
        // by onFieldChange and updateLiveDataRegistration. The remaining slots are cast to the
        // superclass's view fields, so every index here must match the layout's slot order.
        super(bindingComponent, root, 4
            , (VideoBottomBarBinding) bindings[13]
            , (SeekBar) bindings[10]
            , (TextView) bindings[21]
            , (GridLayout) bindings[18]
            , (ConstraintLayout) bindings[2]
            , (GridLayout) bindings[20]
            , (TextView) bindings[19]
            , (CheckedTextView) bindings[3]
            , (CheckedTextView) bindings[4]
            , (CheckedTextView) bindings[5]
            , (CheckedTextView) bindings[6]
            , (CheckedTextView) bindings[7]
            , (CheckedTextView) bindings[8]
            , (CheckedTextView) bindings[9]
            , (TextView) bindings[17]
            , (SwipeDismissLayout) bindings[14]
            , (SeekBar) bindings[11]
            , (TextView) bindings[22]
            , (View) bindings[16]
            , (ScrollView) bindings[15]
            );
        this.fullScreenLayer = (VideoLayerFullScreenFrameLayout) bindings[0];
        // setTag(null) clears the binding tag that mapBindings used to find the view. The app can
        // then use the view's tag freely.
        this.fullScreenLayer.setTag(null);
        this.moreLayout = (LinearLayout) bindings[1];
        this.moreLayout.setTag(null);
        this.leftShadowLayout = (BuzzFullScreenLeftShadowBinding) bindings[12];
        // Registering both included bindings as children ties their rebinds to this binding.
        // Without it, changes inside them would not schedule work here.
        setContainedBinding(this.leftShadowLayout);
        setContainedBinding(this.innerButtons);
        this.brightnessProgress.setTag(null);
        this.innerButtonsContainer.setTag(null);
        this.speed0_5View.setTag(null);
        this.speed0_75View.setTag(null);
        this.speed1_0View.setTag(null);
        this.speed1_25View.setTag(null);
        this.speed1_5View.setTag(null);
        this.speed1_75View.setTag(null);
        this.speed2_0View.setTag(null);
        this.volumeProgress.setTag(null);

        // Attaches this binding to the root view so it can be recovered from that view later.
        setRootTag(root);
        // listeners
        speed1_0ClickListener = new OnClickListener(this, 4);
        // The number given to each listener is the source id that _internalCallbackOnClick
        // switches on. The ids are 1 for hide, then 2 to 8 for speeds 0.5, 0.75, 1.0, 1.25, 1.5,
        // 1.75 and 2.0 in ascending order.
        speed1_75ClickListener = new OnClickListener(this, 7);
        speed1_25ClickListener = new OnClickListener(this, 5);
        hideClickListener = new OnClickListener(this, 1);
        speed2_0ClickListener = new OnClickListener(this, 8);
        speed0_5ClickListener = new OnClickListener(this, 2);
        speed1_5ClickListener = new OnClickListener(this, 6);
        speed0_75ClickListener = new OnClickListener(this, 3);
        // Sets the full-rebind bit so the first executeBindings attaches listeners and reads every
        // model value.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 1 (moreLayout) includes the left-shadow layout. Its binding lands in slot 12, which
        // the constructor casts to BuzzFullScreenLeftShadowBinding.
        sIncludes.setIncludes(1, 
            new String[] {"buzz_full_screen_left_shadow_layout"},
            new int[] {12},
            new int[] {com.bytedance.buzzvideo.data.R.layout.buzz_full_screen_left_shadow_layout});
        // Slot 2 (the inner buttons container) includes the inner-buttons layout. Its binding
        // lands in slot 13, which is passed to the superclass as VideoBottomBarBinding.
        sIncludes.setIncludes(2, 
            new String[] {"video_layer_more_inner_buttons"},
            new int[] {13},
            new int[] {com.bytedance.buzzvideo.video.impl.R.layout.video_layer_more_inner_buttons});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bytedance.buzzvideo.video.impl.R.id.videoLayerMoreSwipeDismissLyt, 14);
        sViewsWithIds.put(com.bytedance.buzzvideo.video.impl.R.id.videoLayerScrollView, 15);
        sViewsWithIds.put(com.bytedance.buzzvideo.video.impl.R.id.videoLayerMoreVw, 16);
        sViewsWithIds.put(com.bytedance.buzzvideo.video.impl.R.id.videoLayerMoreSpeedTv, 17);
        sViewsWithIds.put(com.bytedance.buzzvideo.video.impl.R.id.videoLayerMoreGyt, 18);
        sViewsWithIds.put(com.bytedance.buzzvideo.video.impl.R.id.videoLayerMoreResolutionTv, 19);
        sViewsWithIds.put(com.bytedance.buzzvideo.video.impl.R.id.videoLayerMoreResolutionGyt, 20);
        sViewsWithIds.put(com.bytedance.buzzvideo.video.impl.R.id.videoLayerMoreBrightnessTv, 21);
        sViewsWithIds.put(com.bytedance.buzzvideo.video.impl.R.id.videoLayerMoreVolumeTv, 22);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x40 on its own satisfies every mask tested in
            // executeBindings (0x58, 0x66, 0x62, 0x64, 0x60 and 0x40), so all views are refreshed.
            mDirtyFlags = 0x40L;
        }
        // Child bindings are invalidated as well, so a full rebind also repaints the included
        // layouts.
        leftShadowLayout.invalidateAll();
        innerButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local dirty bit is set or if either child still has work. The
        // check stops at the first child that reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftShadowLayout.hasPendingBindings()) {
            return true;
        }
        if (innerButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter. It returns false for ids this layout does
     * not declare, which lets callers try other bindings.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.videoModel == variableId) {
            setVideoModel((VideoContract.IVideoModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VideoLayerMore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoModel(@Nullable VideoContract.IVideoModel VideoModel) {
        // Marks bit 0x10. The next executeBindings then re-fetches getVideoSpeed() from the new
        // model and moves the LiveData observer to it.
        this.mVideoModel = VideoModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.videoModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VideoLayerMore ViewModel) {
        // Marks bit 0x20. This re-reads volume, brightness and every formatSpeed label from the
        // new model. Click handlers need no refresh because they read mViewModel when clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * LiveData values reach the views only when a lifecycle owner is set, so the owner is passed
     * down to both children too.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leftShadowLayout.setLifecycleOwner(lifecycleOwner);
        innerButtons.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field with local id 0 to 3 changes. It returns true when a dirty bit
     * was set, which asks the framework to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInnerButtons((VideoBottomBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelVolume((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBrightness((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeVideoModelVideoSpeed((MutableLiveData<Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. A change to any single property of the child
     * binding returns false and sets no bit.
     */
    public final boolean onChangeInnerButtons(VideoBottomBarBinding InnerButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A volume LiveData update arrives as BR._all and sets 0x2. Through mask 0x62, that refreshes
     * only the volume seek bar.
     */
    public final boolean onChangeViewModelVolume(MutableLiveData<Integer> ViewModelVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBrightness(MutableLiveData<Integer> ViewModelBrightness, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A speed LiveData update sets 0x8. Through mask 0x58, that re-evaluates the checked state of
     * all seven speed options.
     */
    public final boolean onChangeVideoModelVideoSpeed(MutableLiveData<Float> VideoModelVideoSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any work starts. A change that
     * arrives while views are being updated therefore sets fresh bits and triggers another pass
     * instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoContract.IVideoModel videoModel = mVideoModel;
        VideoLayerMore viewModel = mViewModel;
        // video speed, video model or full rebind changed
        long speedDirtyFlags = 0x58L & dirtyFlags;
        boolean videoSpeedIs2_0;
        boolean videoSpeedIs0_5;
        boolean videoSpeedIs1_5;
        boolean videoSpeedIs1_75;
        boolean videoSpeedIs0_75;
        boolean videoSpeedIs1_25;
        boolean videoSpeedIs1_0;

        if (speedDirtyFlags != 0) {
            LiveData videoModelVideoSpeed;
            if (videoModel != null) {
                // read videoModel.videoSpeed
                videoModelVideoSpeed = videoModel.getVideoSpeed();
            } else {
                videoModelVideoSpeed = null;
            }
            // Registering under id 3 replaces any earlier observer at that id. Passing null only
            // drops the old registration, so a null model stops speed updates.
            updateLiveDataRegistration(3, videoModelVideoSpeed);

            // read safeUnbox(videoModel.videoSpeed.getValue())
            float videoSpeed = ViewDataBinding.safeUnbox(videoModelVideoSpeed != null ? (Float) videoModelVideoSpeed.getValue() : null);
            // These are exact float comparisons against constants that binary floating point
            // represents exactly. A speed of 1.3f matches none of them, so no option is checked.
            videoSpeedIs2_0 = videoSpeed == 2.0f;
            videoSpeedIs0_5 = videoSpeed == 0.5f;
            videoSpeedIs1_5 = videoSpeed == 1.5f;
            videoSpeedIs1_75 = videoSpeed == 1.75f;
            videoSpeedIs0_75 = videoSpeed == 0.75f;
            videoSpeedIs1_25 = videoSpeed == 1.25f;
            videoSpeedIs1_0 = videoSpeed == 1.0f;
        } else {
            videoSpeedIs0_75 = false;
            videoSpeedIs1_25 = false;
            videoSpeedIs1_0 = false;
            videoSpeedIs2_0 = false;
            videoSpeedIs0_5 = false;
            videoSpeedIs1_5 = false;
            videoSpeedIs1_75 = false;
        }
        String viewModelFormatSpeed0_5;
        int viewModelBrightnessGet;
        int viewModelVolumeGet;
        String viewModelFormatSpeed1_75;
        String viewModelFormatSpeed2_0;
        String viewModelFormatSpeed1_25;
        String viewModelFormatSpeed1_5;
        String viewModelFormatSpeed1_0;
        String viewModelFormatSpeed0_75;

        // 0x66 is the union of the volume, brightness, view model and full-rebind bits. It lets
        // the code skip every view-model read when only speed or child bits changed.
        if ((dirtyFlags & 0x66L) != 0) {
            // Volume depends on 0x40, 0x20 and 0x2. A lone brightness change (0x4) skips this read
            // and leaves the value 0, which is not applied because the volume write below uses the
            // same mask.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewModelVolume;
                if (viewModel != null) {
                    // read viewModel.volume
                    viewModelVolume = viewModel.getVolumeLiveData();
                } else {
                    viewModelVolume = null;
                }
                updateLiveDataRegistration(1, viewModelVolume);

                // read safeUnbox(viewModel.volume.getValue())
                viewModelVolumeGet = ViewDataBinding.safeUnbox(viewModelVolume != null ? (Integer) viewModelVolume.getValue() : null);
            } else {
                viewModelVolumeGet = 0;
            }
            // Labels depend only on the model object itself (0x60), not on its LiveData. A null
            // model yields null texts, which clear the seven labels.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.formatSpeed("0.5")
                viewModelFormatSpeed0_5 = viewModel.formatSpeed("0.5");
                // read viewModel.formatSpeed("1.75")
                viewModelFormatSpeed1_75 = viewModel.formatSpeed("1.75");
                // read viewModel.formatSpeed("1.0")
                viewModelFormatSpeed1_0 = viewModel.formatSpeed("1.0");
                // read viewModel.formatSpeed("2.0")
                viewModelFormatSpeed2_0 = viewModel.formatSpeed("2.0");
                // read viewModel.formatSpeed("1.25")
                viewModelFormatSpeed1_25 = viewModel.formatSpeed("1.25");
                // read viewModel.formatSpeed("1.5")
                viewModelFormatSpeed1_5 = viewModel.formatSpeed("1.5");
                // read viewModel.formatSpeed("0.75")
                viewModelFormatSpeed0_75 = viewModel.formatSpeed("0.75");
            } else {
                viewModelFormatSpeed1_0 = null;
                viewModelFormatSpeed0_75 = null;
                viewModelFormatSpeed0_5 = null;
                viewModelFormatSpeed1_75 = null;
                viewModelFormatSpeed2_0 = null;
                viewModelFormatSpeed1_25 = null;
                viewModelFormatSpeed1_5 = null;
            }
            // Brightness mask 0x64 mirrors the volume logic. It uses registration id 2, so volume
            // and brightness observers never replace each other.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewModelBrightness;
                if (viewModel != null) {
                    // read viewModel.brightness
                    viewModelBrightness = viewModel.getBrightnessLiveData();
                } else {
                    viewModelBrightness = null;
                }
                updateLiveDataRegistration(2, viewModelBrightness);

                // read safeUnbox(viewModel.brightness.getValue())
                viewModelBrightnessGet = ViewDataBinding.safeUnbox(viewModelBrightness != null ? (Integer) viewModelBrightness.getValue() : null);
            } else {
                viewModelBrightnessGet = 0;
            }
        } else {
            viewModelFormatSpeed1_0 = null;
            viewModelFormatSpeed0_75 = null;
            viewModelBrightnessGet = 0;
            viewModelFormatSpeed0_5 = null;
            viewModelFormatSpeed1_25 = null;
            viewModelFormatSpeed1_5 = null;
            viewModelFormatSpeed1_75 = null;
            viewModelFormatSpeed2_0 = null;
            viewModelVolumeGet = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            this.fullScreenLayer.setOnClickListener(hideClickListener);
            this.speed0_5View.setOnClickListener(speed0_5ClickListener);
            this.speed0_75View.setOnClickListener(speed0_75ClickListener);
            this.speed1_0View.setOnClickListener(speed1_0ClickListener);
            this.speed1_25View.setOnClickListener(speed1_25ClickListener);
            this.speed1_5View.setOnClickListener(speed1_5ClickListener);
            this.speed1_75View.setOnClickListener(speed1_75ClickListener);
            this.speed2_0View.setOnClickListener(speed2_0ClickListener);
        }
        // Seek-bar progress uses the same mask as the brightness read above, so it is written only
        // when a freshly read value exists.
        if ((dirtyFlags & 0x64L) != 0) {
            SeekBarBindingAdapter.setProgress(this.brightnessProgress, viewModelBrightnessGet);
        }
        // All seven options are written together from one speed value, so at most one of them ends
        // up checked.
        if (speedDirtyFlags != 0) {
            this.speed0_5View.setChecked(videoSpeedIs0_5);
            this.speed0_75View.setChecked(videoSpeedIs0_75);
            this.speed1_0View.setChecked(videoSpeedIs1_0);
            this.speed1_25View.setChecked(videoSpeedIs1_25);
            this.speed1_5View.setChecked(videoSpeedIs1_5);
            this.speed1_75View.setChecked(videoSpeedIs1_75);
            this.speed2_0View.setChecked(videoSpeedIs2_0);
        }
        // The labels are set through TextViewBindingAdapter rather than directly. The adapter
        // skips the write when the text is unchanged, which avoids needless relayouts.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.speed0_5View, viewModelFormatSpeed0_5);
            TextViewBindingAdapter.setText(this.speed0_75View, viewModelFormatSpeed0_75);
            TextViewBindingAdapter.setText(this.speed1_0View, viewModelFormatSpeed1_0);
            TextViewBindingAdapter.setText(this.speed1_25View, viewModelFormatSpeed1_25);
            TextViewBindingAdapter.setText(this.speed1_5View, viewModelFormatSpeed1_5);
            TextViewBindingAdapter.setText(this.speed1_75View, viewModelFormatSpeed1_75);
            TextViewBindingAdapter.setText(this.speed2_0View, viewModelFormatSpeed2_0);
        }
        // Volume is written last among this binding's own views but still before the children
        // execute.
        if ((dirtyFlags & 0x62L) != 0) {
            SeekBarBindingAdapter.setProgress(this.volumeProgress, viewModelVolumeGet);
        }
        // The children run after this binding's own views, each only if it has pending bits of its
        // own.
        executeBindingsOn(leftShadowLayout);
        executeBindingsOn(innerButtons);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The case number is the id given to each listener in the constructor. Every case reads
        // mViewModel at the moment of the click and does nothing if it is null, so clicks before a
        // model is set are dropped.
        switch(sourceId) {
            case 4: {
                // VideoLayerMore || ViewModel.setPlaybackSpeed(1.0f)
                VideoLayerMore viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setPlaybackSpeed(1.0f);
                }
                break;
            }
            // Id 1 belongs to the full-screen layer, so a tap on the background calls
            // hideImmediately.
            case 1: {
                // VideoLayerMore || ViewModel.hideImmediately()
                VideoLayerMore viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.hideImmediately();
                }
                break;
            }
            case 5: {
                // VideoLayerMore || ViewModel.setPlaybackSpeed(1.25f)
                VideoLayerMore viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setPlaybackSpeed(1.25f);
                }
                break;
            }
            case 2: {
                // VideoLayerMore || ViewModel.setPlaybackSpeed(0.5f)
                VideoLayerMore viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setPlaybackSpeed(0.5f);
                }
                break;
            }
            case 6: {
                // VideoLayerMore || ViewModel.setPlaybackSpeed(1.5f)
                VideoLayerMore viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setPlaybackSpeed(1.5f);
                }
                break;
            }
            case 3: {
                // VideoLayerMore || ViewModel.setPlaybackSpeed(0.75f)
                VideoLayerMore viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setPlaybackSpeed(0.75f);
                }
                break;
            }
            case 7: {
                // VideoLayerMore || ViewModel.setPlaybackSpeed(1.75f)
                VideoLayerMore viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setPlaybackSpeed(1.75f);
                }
                break;
            }
            case 8: {
                // VideoLayerMore || ViewModel.setPlaybackSpeed(2.0f)
                VideoLayerMore viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setPlaybackSpeed(2.0f);
                }
                break;
            }
            // No listener is created with an id outside 1 to 8, so this case only makes any other
            // id a no-op.
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
