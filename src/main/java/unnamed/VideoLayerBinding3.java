/*
 * Binds a video overlay layout to a video model and a layer controller through Android data
 * binding. Observable values and LiveData from the model or the controller mark bits in dirtyFlags
 * through onFieldChange and its per-slot handlers, and requestRebind schedules executeBindings.
 * That method reads only the sources whose bits are set and pushes their values into the views.
 * The seek bar is the one path back: progressChangeListener writes the user's progress into the
 * model's play position. Nine small listener classes each forward one view's click to the
 * controller, and the included play-button binding is invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.data.widget.BuzzActionCheckedTextView;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.bytedance.buzzvideo.video.impl.layer.VideoLayerController;
import com.bytedance.common.widget.CheckableImageButton;
import com.bytedance.common.widget.ShadowContainer;
import com.bytedance.common.widget.SoloSeekBar;

public class VideoLayerBinding3 extends VideoLayerBindingBase {
    /**
     * Describes the single include: which view index holds it, its layout name, and the binding
     * slot its child binding fills. Filled once by the static block.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 18 to 28 for views that mapBindings finds by id rather than
     * by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Inverse binding for the seek bar, attached only on a full invalidate. Whenever the progress
     * changes, it copies the progress into the model's play-position LiveData. If there is no
     * model, or the model returns no LiveData, the value is dropped. When that LiveData is the one
     * registered in slot 14, the write marks 0x4000 again. The next pass calls
     * SeekBarBindingAdapter.setProgress, which only touches the bar when the value differs, so the
     * round trip settles.
     */
    public InverseBindingListener progressChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int progress = seekBar.getProgress();
            VideoContract.IVideoModel model = VideoLayerBinding3.this.model;
            if (model != null) {
                MutableLiveData<Integer> videoPlayPositionInMs = model.getVideoPlayPositionInMs();
                if (videoPlayPositionInMs != null) {
                    // setValue is the LiveData setter meant for the main thread, which is where
                    // seek bar callbacks arrive.
                    videoPlayPositionInMs.setValue(progress);
                }
            }
        }
    };

    /**
     * View at binding index 0. Its visibility follows the model's layer-controller-visible
     * LiveData.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * These listeners are created lazily in executeBindings the first time a non-null controller
     * is bound. They are then kept and rebound, so each later pass hands the views the same
     * objects.
     */
    public nonaryClickListener likeClickListener;
    public octonaryClickListener resolutionClickListener;
    public primaryClickListener rewindClickListener;
    public senaryClickListener muteClickListener;
    public quaternaryClickListener imageClickListener;
    public tertiaryClickListener speedClickListener;
    public septenaryClickListener fullscreenClickListener;
    public quinaryClickListener forwardClickListener;
    public secondaryClickListener commentClickListener;

    /**
     * View at binding index 4. Its clicks go to the controller's onImageViewClick.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * mapBindings walks the root and collects 29 views, by binding tag or through sViewsWithIds.
     * The result array is handed to the second constructor, which casts each slot to its view
     * type.
     */
    public VideoLayerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public VideoLayerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 15 is the number of observable slots, matching the LOCAL_FIELD_ID constants 0
        // through 14. The array indices must match the layout's binding tags and the sViewsWithIds
        // table; a mismatch fails the casts at construction.
        super(bindingComponent, root, 15, (Group) bindings[18], (ShadowContainer) bindings[23], (ImageView) bindings[22], (ImageButton) bindings[2], (ShadowContainer) bindings[21], (TextView) bindings[14], (View) bindings[19], (View) bindings[1], (ImageView) bindings[25], (ImageButton) bindings[5], (ShadowContainer) bindings[24], (Barrier) bindings[28], (Barrier) bindings[27], (Group) bindings[11], (Space) bindings[12], (ImageView) bindings[10], (TextView) bindings[15], (BuzzActionCheckedTextView) bindings[13], (CheckableImageButton) bindings[6], (VideoLayerPlayButtonBinding) bindings[17], (ShadowContainer) bindings[3], (Group) bindings[20], (SoloSeekBar) bindings[8], (TextView) bindings[16], (TextView) bindings[9], (TextView) bindings[7], new ViewStubProxy((ViewStub) bindings[26]));
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view, so the tag is free again
        // for other use.
        rootLayout.setTag(null);
        imageView = (ImageView) bindings[4];
        imageView.setTag(null);
        rewindButton.setTag(null);
        commentButton.setTag(null);
        detailView.setTag(null);
        forwardButton.setTag(null);
        bottomActionBarrier.setTag(null);
        bottomActionGroup.setTag(null);
        fullscreenButton.setTag(null);
        notifyPlayView.setTag(null);
        likeButton.setTag(null);
        muteButton.setTag(null);
        // Registers the included play-button binding as a child of this binding.
        setContainedBinding(includedPlayButton);
        curtainView.setTag(null);
        seekBar.setTag(null);
        speedText.setTag(null);
        durationText.setTag(null);
        elapsedText.setTag(null);
        // Lets the mute-tip stub's binding, once inflated, be tied to this binding.
        muteTipStub.setContainingBinding(this);
        setRootTag(root);
        // Runs last, after every view field is assigned, because it schedules the first full
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with the single full-rebind bit rather than adding to
            // them. 0x20000 is part of every mask tested in executeBindings, so every section runs
            // on the next pass.
            dirtyFlags = 131072L;
        }
        includedPlayButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock; the included binding is asked only when none
            // are set.
            if (dirtyFlags != 0L) return true;
        }
        return includedPlayButton.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Going by the registrations in executeBindings, slot 0 holds the controller's
            // detail-state LiveData, while slots 2 and 13 both hold its full-screen-state
            // LiveData.
            case LOCAL_FIELD_ID_CONTROLLER_FLAG:
                return onControllerFlagChanged((MutableLiveData<Boolean>) object, fieldId);
            case LOCAL_FIELD_ID_LIKED:
                return onLikedChanged((ObservableBoolean) object, fieldId);
            case LOCAL_FIELD_ID_CONTROLLER_STATE:
                return onControllerStateChanged((MutableLiveData<Boolean>) object, fieldId);
            case LOCAL_FIELD_ID_ELAPSED_TIME_TEXT:
                return onElapsedTimeTextChanged((LiveData<String>) object, fieldId);
            case LOCAL_FIELD_ID_DURATION:
                return onDurationChanged((MutableLiveData<Integer>) object, fieldId);
            case LOCAL_FIELD_ID_BUFFER_POSITION:
                return onBufferPositionChanged((MutableLiveData<Integer>) object, fieldId);
            case LOCAL_FIELD_ID_INCLUDED_BINDING:
                return onIncludedBindingChanged((VideoLayerPlayButtonBinding) object, fieldId);
            case LOCAL_FIELD_ID_COMMENT_COUNT:
                return onCommentCountChanged((ObservableInt) object, fieldId);
            case LOCAL_FIELD_ID_RESOLUTION_TEXT:
                return onResolutionTextChanged((LiveData<String>) object, fieldId);
            case LOCAL_FIELD_ID_DURATION_TEXT:
                return onDurationTextChanged((LiveData<String>) object, fieldId);
            case LOCAL_FIELD_ID_LAYER_VISIBLE:
                return onLayerVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case LOCAL_FIELD_ID_LIKE_COUNT:
                return onLikeCountChanged((ObservableInt) object, fieldId);
            case LOCAL_FIELD_ID_SPEED_TEXT:
                return onSpeedTextChanged((LiveData<String>) object, fieldId);
            case LOCAL_FIELD_ID_PLAYBACK_FLAG:
                return onPlaybackFlagChanged((MutableLiveData<Boolean>) object, fieldId);
            case LOCAL_FIELD_ID_PLAY_POSITION:
                return onPlayPositionChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onControllerFlagChanged(MutableLiveData<Boolean> flag, int fieldId) {
        // Only notifications with BR5.all mark the slot. Any other field id is ignored and
        // returns false.
        if (fieldId == BR5.all) {
            synchronized (this) {
                // Bit 0x1 belongs to mask 0x2a001, which recomputes whether the mute button may
                // show.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLikedChanged(ObservableBoolean liked, int fieldId) {
        // Bit 0x2 reruns the liked lookup and likeButton.setChecked.
        if (fieldId == BR5.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onControllerStateChanged(MutableLiveData<Boolean> state, int fieldId) {
        // Bit 0x4 is in masks 0x2a005 and 0x28004, so it refreshes fullscreenButton's selected
        // state.
        if (fieldId == BR5.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onElapsedTimeTextChanged(LiveData<String> text, int fieldId) {
        // Bit 0x8 rereads the elapsed-time text into elapsedText.
        if (fieldId == BR5.all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDurationChanged(MutableLiveData<Integer> duration, int fieldId) {
        // Bit 0x10 rereads the duration and resets the seek bar maximum.
        if (fieldId == BR5.all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onBufferPositionChanged(MutableLiveData<Integer> bufferPosition, int fieldId) {
        // Bit 0x20 updates the seek bar's secondary progress from the buffer position.
        if (fieldId == BR5.all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIncludedBindingChanged(VideoLayerPlayButtonBinding binding, int fieldId) {
        if (fieldId == BR5.all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCommentCountChanged(ObservableInt count, int fieldId) {
        // Bit 0x80 is in mask 0x30080. That mask rereads the ban flag and, when comments are
        // allowed, the comment count.
        if (fieldId == BR5.all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onResolutionTextChanged(LiveData<String> text, int fieldId) {
        // Bit 0x100 rereads the resolution text, which is shown in notifyPlayView.
        if (fieldId == BR5.all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDurationTextChanged(LiveData<String> text, int fieldId) {
        // Bit 0x200 rereads the duration text into durationText.
        if (fieldId == BR5.all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLayerVisibleChanged(MutableLiveData<Boolean> visible, int fieldId) {
        // Bit 0x400 rereads the layer-controller-visible flag and reapplies the root layout's
        // visibility.
        if (fieldId == BR5.all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLikeCountChanged(ObservableInt count, int fieldId) {
        // Bit 0x800 reformats the like count and sets it as likeButton's text.
        if (fieldId == BR5.all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSpeedTextChanged(LiveData<String> text, int fieldId) {
        // Bit 0x1000 rereads the playback speed text into speedText.
        if (fieldId == BR5.all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPlaybackFlagChanged(MutableLiveData<Boolean> state, int fieldId) {
        // Bit 0x2000 reruns the full-screen branch. That branch sets the bottom action views'
        // visibility and decides whether the mute button may show.
        if (fieldId == BR5.all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPlayPositionChanged(MutableLiveData<Integer> position, int fieldId) {
        // Bit 0x4000 rereads the play position and moves the seek bar's progress.
        if (fieldId == BR5.all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        includedPlayButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR5.controller == variableId) {
            setController((VideoLayerController) value);
        } else if (BR5.model == variableId) {
            setModel((VideoContract.IVideoModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setController(@Nullable VideoLayerController controller) {
        this.controller = controller;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR5.controller);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable VideoContract.IVideoModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR5.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Local copies keep one controller and one model for the whole pass, even if a setter runs
        // meanwhile.
        final VideoLayerController controller = this.controller;
        final VideoContract.IVideoModel model = this.model;
        boolean fullscreenButtonState;
        quaternaryClickListener imageClick;
        octonaryClickListener resolutionClick;
        nonaryClickListener likeClick;
        primaryClickListener rewindClick;
        secondaryClickListener commentClick;
        boolean notFullScreen;
        senaryClickListener muteClick;
        septenaryClickListener fullscreenClick;
        quinaryClickListener forwardClick;
        boolean fullScreenState;
        tertiaryClickListener speedClick;
        // 0x2a005 covers the full-rebind bit, the controller bit and slots 0, 2 and 13, all of
        // which come from the controller.
        if ((dirtyFlags & 0x2a005L) != 0L) {
            // Listeners are bound only when the controller or a full rebind is dirty and the
            // controller is non-null. With a null controller every click listener stays null, and
            // the views lose their click handlers when the listeners are applied.
            if ((dirtyFlags & 0x28000L) != 0L && controller != null) {
                nonaryClickListener likeListener = likeClickListener;
                if (likeListener == null) {
                    likeListener = new nonaryClickListener();
                    likeClickListener = likeListener;
                }
                // bind returns the listener itself here because controller is non-null; each
                // listener is reused and only its controller field changes.
                likeClick = likeListener.bind(controller);
                octonaryClickListener resolutionListener = resolutionClickListener;
                if (resolutionListener == null) {
                    resolutionListener = new octonaryClickListener();
                    resolutionClickListener = resolutionListener;
                }
                resolutionClick = resolutionListener.bind(controller);
                septenaryClickListener fullscreenListener = fullscreenClickListener;
                if (fullscreenListener == null) {
                    fullscreenListener = new septenaryClickListener();
                    fullscreenClickListener = fullscreenListener;
                }
                fullscreenClick = fullscreenListener.bind(controller);
                senaryClickListener muteListener = muteClickListener;
                if (muteListener == null) {
                    muteListener = new senaryClickListener();
                    muteClickListener = muteListener;
                }
                muteClick = muteListener.bind(controller);
                quinaryClickListener forwardListener = forwardClickListener;
                if (forwardListener == null) {
                    forwardListener = new quinaryClickListener();
                    forwardClickListener = forwardListener;
                }
                forwardClick = forwardListener.bind(controller);
                quaternaryClickListener imageListener = imageClickListener;
                if (imageListener == null) {
                    imageListener = new quaternaryClickListener();
                    imageClickListener = imageListener;
                }
                imageClick = imageListener.bind(controller);
                tertiaryClickListener speedListener = speedClickListener;
                if (speedListener == null) {
                    speedListener = new tertiaryClickListener();
                    speedClickListener = speedListener;
                }
                speedClick = speedListener.bind(controller);
                secondaryClickListener commentListener = commentClickListener;
                if (commentListener == null) {
                    commentListener = new secondaryClickListener();
                    commentClickListener = commentListener;
                }
                commentClick = commentListener.bind(controller);
                primaryClickListener rewindListener = rewindClickListener;
                if (rewindListener == null) {
                    rewindListener = new primaryClickListener();
                    rewindClickListener = rewindListener;
                }
                rewindClick = rewindListener.bind(controller);
            } else {
                commentClick = null;
                rewindClick = null;
                likeClick = null;
                resolutionClick = null;
                imageClick = null;
                speedClick = null;
                forwardClick = null;
                fullscreenClick = null;
                muteClick = null;
            }
            // Points slot 2 at the current controller's full-screen LiveData, so a new controller
            // stops observation of the old one. safeUnbox turns a missing or null value into
            // false.
            if ((dirtyFlags & 0x28004L) != 0L) {
                LiveData fullScreenStateData;
                if (controller != null) {
                    fullScreenStateData = controller.getFullScreenState();
                } else {
                    fullScreenStateData = null;
                }
                updateLiveDataRegistration(2, fullScreenStateData);
                fullscreenButtonState = ViewDataBinding.safeUnbox(fullScreenStateData != null ? (Boolean) fullScreenStateData.getValue() : null);
            } else {
                fullscreenButtonState = false;
            }
            // The same full-screen LiveData is also registered in slot 13. Its value sets 0x200000
            // when windowed or 0x100000 when full screen. For example, a null value gives
            // fullScreenState false and notFullScreen true, so 0x200000 is set and the detail
            // state is read later in the pass.
            long fullScreenFlags = dirtyFlags & 0x2a001L;
            if (fullScreenFlags != 0L) {
                LiveData fullScreenStateData;
                if (controller != null) {
                    fullScreenStateData = controller.getFullScreenState();
                } else {
                    fullScreenStateData = null;
                }
                updateLiveDataRegistration(13, fullScreenStateData);
                fullScreenState = ViewDataBinding.safeUnbox(fullScreenStateData != null ? (Boolean) fullScreenStateData.getValue() : null);
                notFullScreen = !fullScreenState;
                if (fullScreenFlags != 0L) {
                    if (notFullScreen) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                fullScreenState = false;
                notFullScreen = false;
            }
        } else {
            // Defaults for when no controller-related bit is dirty. They are never written to
            // views, because every write below is guarded by the same masks.
            fullScreenState = false;
            commentClick = null;
            rewindClick = null;
            likeClick = null;
            resolutionClick = null;
            imageClick = null;
            speedClick = null;
            muteClick = null;
            notFullScreen = false;
            forwardClick = null;
            fullscreenClick = null;
            fullscreenButtonState = false;
        }
        boolean isVideoDetail;
        boolean layerControllerVisible;
        boolean banComment;
        int playPositionInMs;
        String speedTextValue;
        boolean isLiked;
        String elapsedTimeTextValue;
        int durationInMs;
        int bufferPositionInMs;
        String resolutionTextValue;
        String durationTextValue;
        String likeCountText;
        boolean commentEnabled;
        Drawable commentDrawable;
        // 0x35fba covers the full-rebind and model bits plus every model-backed slot: 1, 3, 4, 5,
        // 7, 8, 9, 10, 11, 12 and 14.
        if ((dirtyFlags & 0x35fbaL) != 0L) {
            if ((dirtyFlags & 0x30002L) != 0L) {
                ObservableBoolean liked;
                if (model != null) {
                    liked = model.isLiked();
                } else {
                    liked = null;
                }
                // updateRegistration is the call for a plain Observable, while the LiveData slots
                // use updateLiveDataRegistration. A null model clears slot 1 and leaves the like
                // button unchecked.
                updateRegistration(1, liked);
                if (liked != null) {
                    isLiked = liked.get();
                } else {
                    isLiked = false;
                }
            } else {
                isLiked = false;
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                LiveData<String> videoElapsedTimeText;
                if (model != null) {
                    videoElapsedTimeText = model.getVideoElapsedTimeText();
                } else {
                    videoElapsedTimeText = null;
                }
                updateLiveDataRegistration(3, videoElapsedTimeText);
                if (videoElapsedTimeText != null) {
                    elapsedTimeTextValue = videoElapsedTimeText.getValue();
                } else {
                    elapsedTimeTextValue = null;
                }
            } else {
                elapsedTimeTextValue = null;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                LiveData videoDurationInMs;
                if (model != null) {
                    videoDurationInMs = model.getVideoDurationInMs();
                } else {
                    videoDurationInMs = null;
                }
                updateLiveDataRegistration(4, videoDurationInMs);
                // A missing duration unboxes to 0, which becomes the seek bar maximum.
                durationInMs = ViewDataBinding.safeUnbox(videoDurationInMs != null ? (Integer) videoDurationInMs.getValue() : null);
            } else {
                durationInMs = 0;
            }
            if ((dirtyFlags & 0x30020L) != 0L) {
                LiveData videoBufferPositionInMs;
                if (model != null) {
                    videoBufferPositionInMs = model.getVideoBufferPositionInMs();
                } else {
                    videoBufferPositionInMs = null;
                }
                updateLiveDataRegistration(5, videoBufferPositionInMs);
                bufferPositionInMs = ViewDataBinding.safeUnbox(videoBufferPositionInMs != null ? (Integer) videoBufferPositionInMs.getValue() : null);
            } else {
                bufferPositionInMs = 0;
            }
            // The list type is read through a plain getter with no registration, so it changes
            // only on a new model or a full rebind. A null model or any other list type hides the
            // detail view.
            if ((dirtyFlags & 0x30000L) != 0L) {
                ListType listType;
                if (model != null) {
                    listType = model.getListType();
                } else {
                    listType = null;
                }
                isVideoDetail = listType == ListType.LIST_TYPE_VIDEO_DETAIL;
            } else {
                isVideoDetail = false;
            }
            if ((dirtyFlags & 0x30100L) != 0L) {
                LiveData<String> videoResolutionText;
                if (model != null) {
                    videoResolutionText = model.getVideoResolutionText();
                } else {
                    videoResolutionText = null;
                }
                // Slot 8 is re-pointed at the new model's resolution LiveData; a null model leaves
                // the text null.
                updateLiveDataRegistration(8, videoResolutionText);
                if (videoResolutionText != null) {
                    resolutionTextValue = videoResolutionText.getValue();
                } else {
                    resolutionTextValue = null;
                }
            } else {
                resolutionTextValue = null;
            }
            if ((dirtyFlags & 0x30200L) != 0L) {
                LiveData<String> videoDurationText;
                if (model != null) {
                    videoDurationText = model.getVideoDurationText();
                } else {
                    videoDurationText = null;
                }
                updateLiveDataRegistration(9, videoDurationText);
                if (videoDurationText != null) {
                    durationTextValue = videoDurationText.getValue();
                } else {
                    durationTextValue = null;
                }
            } else {
                durationTextValue = null;
            }
            if ((dirtyFlags & 0x30400L) != 0L) {
                LiveData videoLayerControllerVisible;
                if (model != null) {
                    videoLayerControllerVisible = model.getVideoLayerControllerVisible();
                } else {
                    videoLayerControllerVisible = null;
                }
                updateLiveDataRegistration(10, videoLayerControllerVisible);
                // A missing or null visibility value unboxes to false, which is then passed to
                // VisibilityUtils.toVisibility for the root layout.
                layerControllerVisible = ViewDataBinding.safeUnbox(videoLayerControllerVisible != null ? (Boolean) videoLayerControllerVisible.getValue() : null);
            } else {
                layerControllerVisible = false;
            }
            if ((dirtyFlags & 0x30800L) != 0L) {
                ObservableInt likeCount;
                if (model != null) {
                    likeCount = model.getLikeCount();
                } else {
                    likeCount = null;
                }
                updateRegistration(11, likeCount);
                // NumberFormatter turns the count into display text; a missing counter is
                // formatted as 0.
                likeCountText = NumberFormatter.format(likeCount != null ? likeCount.get() : 0);
            } else {
                likeCountText = null;
            }
            if ((dirtyFlags & 0x31000L) != 0L) {
                LiveData<String> videoSpeedText;
                if (model != null) {
                    videoSpeedText = model.getVideoSpeedText();
                } else {
                    videoSpeedText = null;
                }
                updateLiveDataRegistration(12, videoSpeedText);
                if (videoSpeedText != null) {
                    speedTextValue = videoSpeedText.getValue();
                } else {
                    speedTextValue = null;
                }
            } else {
                speedTextValue = null;
            }
            // The ban flag is a plain getter, not an observable, so it is reread only when the
            // model, a full rebind or the comment count is dirty. The result sets 0x80000 when
            // banned or 0x40000 when not. Only 0x40000 lets the comment count be read later in the
            // pass.
            long banCommentFlags = dirtyFlags & 0x30080L;
            if (banCommentFlags != 0L) {
                if (model != null) {
                    banComment = model.getBanComment();
                } else {
                    banComment = false;
                }
                if (banCommentFlags != 0L) {
                    if (banComment) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x30000L) != 0L) {
                    dirtyFlags |= banComment ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x30000L) != 0L) {
                    // The enabled state and icon change only when the model or a full rebind is
                    // dirty. For example, a banned model gives a disabled comment button with the
                    // ban icon; an allowed one gives an enabled button with the normal icon.
                    commentEnabled = !banComment;
                    commentDrawable = AppCompatResources.getDrawable(commentButton.getContext(),
                            banComment ? R.drawable.video_white_comment_ban_ic : R.drawable.video_white_comment_ic);
                } else {
                    commentDrawable = null;
                    commentEnabled = false;
                }
            } else {
                commentDrawable = null;
                banComment = false;
                commentEnabled = false;
            }
            if ((dirtyFlags & 0x34000L) != 0L) {
                LiveData videoPlayPositionInMs;
                if (model != null) {
                    videoPlayPositionInMs = model.getVideoPlayPositionInMs();
                } else {
                    videoPlayPositionInMs = null;
                }
                updateLiveDataRegistration(14, videoPlayPositionInMs);
                // A missing play position unboxes to 0, which moves the seek bar to its start.
                playPositionInMs = ViewDataBinding.safeUnbox(videoPlayPositionInMs != null ? (Integer) videoPlayPositionInMs.getValue() : null);
            } else {
                playPositionInMs = 0;
            }
        } else {
            // Defaults for when no model-related bit is dirty; every view write that would use
            // them is guarded by the same masks.
            commentDrawable = null;
            commentEnabled = false;
            playPositionInMs = 0;
            likeCountText = null;
            resolutionTextValue = null;
            isVideoDetail = false;
            layerControllerVisible = false;
            banComment = false;
            durationInMs = 0;
            bufferPositionInMs = 0;
            speedTextValue = null;
            durationTextValue = null;
            elapsedTimeTextValue = null;
            isLiked = false;
        }
        boolean notDetailState;
        // The detail state is read only when the derived windowed bit 0x200000 was set, and it is
        // registered in slot 0. A missing or null value counts as false, so notDetailState becomes
        // true. In full screen this pass leaves slot 0 untouched.
        if ((dirtyFlags & 0x200000L) != 0L) {
            LiveData detailStateData;
            if (controller != null) {
                detailStateData = controller.getDetailState();
            } else {
                detailStateData = null;
            }
            updateLiveDataRegistration(0, detailStateData);
            notDetailState = !ViewDataBinding.safeUnbox(detailStateData != null ? (Boolean) detailStateData.getValue() : null);
        } else {
            notDetailState = false;
        }
        String commentCountText;
        // Reached only when comments are not banned, since only that case sets 0x40000. Slot 7
        // then follows the model's comment counter, and the count is formatted like the like
        // count.
        if ((dirtyFlags & 0x40000L) != 0L) {
            ObservableInt commentCount;
            if (model != null) {
                commentCount = model.getCommentCount();
            } else {
                commentCount = null;
            }
            updateRegistration(7, commentCount);
            commentCountText = NumberFormatter.format(commentCount != null ? commentCount.get() : 0);
        } else {
            commentCountText = null;
        }
        // When comments are banned, the count was never read, and the empty string is used
        // instead. When nothing comment-related is dirty, the text stays null and the guarded
        // setText is skipped.
        long commentFlags = dirtyFlags & 0x30080L;
        if (commentFlags != 0L) {
            // A banned comment section shows no count
            if (banComment) {
                commentCountText = "";
            }
        } else {
            commentCountText = null;
        }
        long muteFlags = dirtyFlags & 0x2a001L;
        // Parsed as (dirty and windowed) ? notDetailState : false. For example, a windowed player
        // with detail state false shows the mute button; a full-screen player hides it whatever
        // the detail state is.
        boolean muteVisible = muteFlags != 0L && notFullScreen ? notDetailState : false;
        if ((dirtyFlags & 0x30400L) != 0L) {
            // The root's visibility follows the model's layer-controller-visible flag through
            // VisibilityUtils.toVisibility.
            rootLayout.setVisibility(VisibilityUtils.toVisibility(layerControllerVisible));
        }
        // All nine handlers are set together whenever the controller or a full rebind is dirty.
        // notifyPlayView receives the resolution listener, and a null controller clears every
        // handler.
        if ((dirtyFlags & 0x28000L) != 0L) {
            imageView.setOnClickListener(imageClick);
            rewindButton.setOnClickListener(rewindClick);
            commentButton.setOnClickListener(commentClick);
            forwardButton.setOnClickListener(forwardClick);
            fullscreenButton.setOnClickListener(fullscreenClick);
            notifyPlayView.setOnClickListener(resolutionClick);
            likeButton.setOnClickListener(likeClick);
            muteButton.setOnClickListener(muteClick);
            speedText.setOnClickListener(speedClick);
        }
        // The enabled state, comment icon and detail-view visibility change only with the model or
        // a full rebind, matching where those values are computed.
        if ((dirtyFlags & 0x30000L) != 0L) {
            commentButton.setEnabled(commentEnabled);
            commentButton.setCompoundDrawablesRelativeWithIntrinsicBounds(commentDrawable, null, null, null);
            detailView.setVisibility(VisibilityUtils.toVisibility(isVideoDetail));
        }
        if (commentFlags != 0L) {
            // The text is the formatted count, or the empty string when comments are banned.
            TextViewBindingAdapter.setText(commentButton, commentCountText);
        }
        if ((dirtyFlags & 0x2a000L) != 0L) {
            // Both bottom action views use fullScreenState, which is computed under mask 0x2a001;
            // 0x2a000 is a subset of it, so the value is always fresh here.
            bottomActionBarrier.setVisibility(VisibilityUtils.toVisibility(fullScreenState));
            bottomActionGroup.setVisibility(VisibilityUtils.toVisibility(fullScreenState));
        }
        if ((dirtyFlags & 0x28004L) != 0L) {
            // The selected state of fullscreenButton mirrors the full-screen LiveData read through
            // slot 2.
            fullscreenButton.setSelected(fullscreenButtonState);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            TextViewBindingAdapter.setText(notifyPlayView, resolutionTextValue);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            likeButton.setChecked(isLiked);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            TextViewBindingAdapter.setText(likeButton, likeCountText);
        }
        if (muteFlags != 0L) {
            muteButton.setVisibility(VisibilityUtils.toVisibility(muteVisible));
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            // The maximum is set before the progress and secondary progress, so a new position is
            // not clamped against the previous video's maximum.
            seekBar.setMax(durationInMs);
        }
        if ((dirtyFlags & 0x34000L) != 0L) {
            SeekBarBindingAdapter.setProgress(seekBar, playPositionInMs);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            seekBar.setSecondaryProgress(bufferPositionInMs);
        }
        if ((dirtyFlags & 0x20000L) != 0L) {
            // Attached only on a full rebind, since progressChangeListener is a single fixed
            // field. The three null arguments leave the start, stop and progress callbacks unset.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(seekBar, null, null, null, progressChangeListener);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            TextViewBindingAdapter.setText(speedText, speedTextValue);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            TextViewBindingAdapter.setText(durationText, durationTextValue);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            TextViewBindingAdapter.setText(elapsedText, elapsedTimeTextValue);
        }
        // The child binding runs after this one's views are written. The stub's binding runs only
        // once the stub has been inflated.
        ViewDataBinding.executeBindingsOn(includedPlayButton);
        if (muteTipStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(muteTipStub.getBinding());
        }
    }

    /**
     * Bits 0x1 to 0x4000 are slots 0 to 14, 0x8000 is the controller, 0x10000 is the model and
     * 0x20000 is a full rebind. The higher bits are derived inside executeBindings: 0x40000 and
     * 0x80000 mark comments allowed or banned, and 0x100000 and 0x200000 mark full screen or
     * windowed. Access goes through synchronized (this). The constructor ends by replacing the
     * initial -1 with 0x20000.
     */
    public long dirtyFlags = -1L;

    /**
     * Forwards rewind clicks. bind stores the controller and returns null for a null one, so the
     * view's handler is cleared instead of holding a listener with no target.
     */
    public static class primaryClickListener implements View.OnClickListener {
        public VideoLayerController controller;

        public primaryClickListener bind(VideoLayerController controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // executeBindings attaches this listener only when bind returned it, which happens
            // only for a non-null controller.
            controller.onRewindClick(view);
        }
    }

    /**
     * Forwards comment-button clicks; its bind behaves like the rewind listener's.
     */
    public static class secondaryClickListener implements View.OnClickListener {
        public VideoLayerController controller;

        public secondaryClickListener bind(VideoLayerController controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            controller.onCommentClick(view);
        }
    }

    /**
     * Forwards clicks on the speed text to the controller's onSpeedClick.
     */
    public static class tertiaryClickListener implements View.OnClickListener {
        public VideoLayerController controller;

        public tertiaryClickListener bind(VideoLayerController controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            controller.onSpeedClick(view);
        }
    }

    /**
     * Forwards clicks on imageView to the controller's onImageViewClick.
     */
    public static class quaternaryClickListener implements View.OnClickListener {
        public VideoLayerController controller;

        public quaternaryClickListener bind(VideoLayerController controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            controller.onImageViewClick(view);
        }
    }

    /**
     * Forwards clicks on the forward button.
     */
    public static class quinaryClickListener implements View.OnClickListener {
        public VideoLayerController controller;

        public quinaryClickListener bind(VideoLayerController controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            controller.onForwardClick(view);
        }
    }

    /**
     * Forwards clicks on the mute button, whose visibility is set separately from its handler.
     */
    public static class senaryClickListener implements View.OnClickListener {
        public VideoLayerController controller;

        public senaryClickListener bind(VideoLayerController controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            controller.onMuteClick(view);
        }
    }

    /**
     * Forwards clicks on the full-screen button.
     */
    public static class septenaryClickListener implements View.OnClickListener {
        public VideoLayerController controller;

        public septenaryClickListener bind(VideoLayerController controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            controller.onFullscreenClick(view);
        }
    }

    /**
     * Forwards clicks on notifyPlayView to the controller's onResolutionClick.
     */
    public static class octonaryClickListener implements View.OnClickListener {
        public VideoLayerController controller;

        public octonaryClickListener bind(VideoLayerController controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            controller.onResolutionClick(view);
        }
    }

    /**
     * Forwards like-button clicks; the checked state and count shown on that button come from the
     * model.
     */
    public static class nonaryClickListener implements View.OnClickListener {
        public VideoLayerController controller;

        public nonaryClickListener bind(VideoLayerController controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            controller.onLikeClick(view);
        }
    }

    // include_bindings
    static {
        // Sized for all 29 bindings. View index 3 holds the play-button include, whose child
        // binding fills slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(3, new String[] {"video_layer_play_button"}, new int[]{17}, new int[]{R.layout.video_layer_play_button});
        sViewsWithIds = new SparseIntArray();
        // Slots 18 to 28 are filled by id lookup. Their positions must match the casts in the
        // second constructor, for example slot 26 for the mute-tip ViewStub.
        sViewsWithIds.put(R.id.controllerCurtainOptimized, 18);
        sViewsWithIds.put(R.id.videoLytCurtainBottomIv, 19);
        sViewsWithIds.put(R.id.videoLytPlayButtonsLyt, 20);
        sViewsWithIds.put(R.id.videoLytBackwardBtnCtn, 21);
        sViewsWithIds.put(R.id.videoLytBackward10sIv, 22);
        sViewsWithIds.put(R.id.videoImmersiveReplayIv, 23);
        sViewsWithIds.put(R.id.videoLytForwardBtnCnt, 24);
        sViewsWithIds.put(R.id.videoLytForward10sIv, 25);
        sViewsWithIds.put(R.id.videoMuteBuzzTip, 26);
        sViewsWithIds.put(R.id.videoLytFullScreenBottomActionBarrier, 27);
        sViewsWithIds.put(R.id.videoLytFullBottomActionGroupLine, 28);
    }

    /**
     * Slot numbers used in onFieldChange; each one must equal the index passed to the matching
     * registration call in executeBindings. Slot n marks bit 1 << n, so slot 14 marks 0x4000.
     */
    private static final int LOCAL_FIELD_ID_CONTROLLER_FLAG = 0;
    private static final int LOCAL_FIELD_ID_LIKED = 1;
    private static final int LOCAL_FIELD_ID_CONTROLLER_STATE = 2;
    private static final int LOCAL_FIELD_ID_ELAPSED_TIME_TEXT = 3;
    private static final int LOCAL_FIELD_ID_DURATION = 4;
    private static final int LOCAL_FIELD_ID_BUFFER_POSITION = 5;
    private static final int LOCAL_FIELD_ID_INCLUDED_BINDING = 6;
    private static final int LOCAL_FIELD_ID_COMMENT_COUNT = 7;
    private static final int LOCAL_FIELD_ID_RESOLUTION_TEXT = 8;
    private static final int LOCAL_FIELD_ID_DURATION_TEXT = 9;
    private static final int LOCAL_FIELD_ID_LAYER_VISIBLE = 10;
    private static final int LOCAL_FIELD_ID_LIKE_COUNT = 11;
    private static final int LOCAL_FIELD_ID_SPEED_TEXT = 12;
    private static final int LOCAL_FIELD_ID_PLAYBACK_FLAG = 13;
    private static final int LOCAL_FIELD_ID_PLAY_POSITION = 14;
}
