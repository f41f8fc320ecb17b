/*
 * Binds a video layer's views to two variables, an IVideoModel and a VideoLayerImmersive view
 * model, plus three included child bindings for the cover, duration and play button. Setters and
 * LiveData observers only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and recomputes only the view properties whose inputs are marked. The
 * view model's cover and loading LiveData drive visibilities and click listeners. The video model
 * supplies the title and the share background icon, and is passed on to the cover and play button
 * bindings.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.common.widget.ShadowContainer;
import com.bytedance.common.widget.switchcompat.CustomSwitchCompat;

import java.util.List;

public class VideoLayerBinding extends ImmersiveLayerBinding  {

    @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final SparseIntArray sViewsWithIds;
        static {
            // Fourteen binding slots in all: slot 0, the root, includes the cover and duration
            // layouts at slots 6 and 8, and slot 2, the shadow container, includes the play button
            // layout at slot 7.
            sIncludes = new ViewDataBinding.IncludedLayouts(14);
            sIncludes.setIncludes(0, 
                new String[] {"video_layer_cover", "video_layer_duration"},
                new int[] {6, 8},
                new int[] {com.bytedance.buzzvideo.video.impl.R.layout.video_layer_cover,
                        com.bytedance.buzzvideo.video.impl.R.layout.video_layer_duration});
            sIncludes.setIncludes(2, 
                new String[] {"video_layer_play_button"},
                new int[] {7},
                new int[] {com.bytedance.buzzvideo.video.impl.R.layout.video_layer_play_button});
            // Views located by id rather than by tag go to slots 9 to 13, which the constructor
            // casts to the progress bar, the auto-play switch, the two share icons and the more
            // button.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(com.bytedance.buzzvideo.video.impl.R.id.videoLytLoadingIv, 9);
            sViewsWithIds.put(com.bytedance.buzzvideo.video.impl.R.id.videoAutoPlayNextSwitchBtn, 10);
            sViewsWithIds.put(com.bytedance.buzzvideo.video.impl.R.id.videoLytShareIv, 11);
            sViewsWithIds.put(com.bytedance.buzzvideo.video.impl.R.id.videoLytShareToTwitterIv, 12);
            sViewsWithIds.put(com.bytedance.buzzvideo.video.impl.R.id.videoLytMoreBtn, 13);
        }
        // views
        @NonNull
        public final ConstraintLayout rootLayout;
        // click listeners, created on first bind
        public NextClickListener mNextClickListener;
        public PlayClickListener mPlayClickListener;

        /**
         * Collects the 14 views and child bindings under root into an array with mapBindings,
         * guided by the include and id tables above, then hands the array to the main constructor.
         */
        public VideoLayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        }
        public VideoLayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 6 passed here is the number of observable local field ids, ids 0 to 5, which
            // onFieldChange handles; each array slot's cast must match the position given to it by
            // the static tables.
            super(bindingComponent, root, 6
                , (CustomSwitchCompat) bindings[10]
                , (Group) bindings[3]
                , (ImageView) bindings[5]
                , (ProgressBar) bindings[9]
                , (ImageView) bindings[13]
                , (ShadowContainer) bindings[2]
                , (ImageView) bindings[11]
                , (ImageView) bindings[4]
                , (ImageView) bindings[12]
                , (VideoLayerPlayButtonBinding) bindings[7]
                , (VideoLayerCoverBinding) bindings[6]
                , (BuzzDataBindingBase) bindings[8]
                , (EmojiAppCompatTextView) bindings[1]
                );
            this.rootLayout = (ConstraintLayout) bindings[0];
            // Clears the tags on the bound views now that mapping has located them.
            this.rootLayout.setTag(null);
            this.coverGroup.setTag(null);
            this.playView.setTag(null);
            this.shadowView.setTag(null);
            this.shareView.setTag(null);
            // Links each included binding to this one, so a change in a child is rebound together
            // with this binding.
            setContainedBinding(this.videoStaticLytDuration);
            setContainedBinding(this.videoStaticLytCover);
            setContainedBinding(this.videoPlayOrPauseCib);
            this.videoStaticLytTitle.setTag(null);
            setRootTag(root);
            // Marks everything dirty, so the first executeBindings writes every view.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the single
                // invalidate-all bit; every property mask tested in executeBindings includes that
                // bit.
                mDirtyFlags = 0x100L;
            }
            videoStaticLytCover.invalidateAll();
            videoStaticLytDuration.invalidateAll();
            videoPlayOrPauseCib.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Reports true if this binding or any of the three child bindings still has
                // changes not yet applied; the check of its own flags takes the same lock the
                // writers use.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (videoStaticLytCover.hasPendingBindings()) {
                return true;
            }
            if (videoStaticLytDuration.hasPendingBindings()) {
                return true;
            }
            if (videoPlayOrPauseCib.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Any variable id other than videoModel and viewModel returns false, telling the
            // caller this layout does not declare that variable.
            if (BR.videoModel == variableId) {
                setVideoModel((VideoContract.IVideoModel) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((VideoLayerImmersive) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setVideoModel(@Nullable VideoContract.IVideoModel VideoModel) {
            // Only stores the model and marks bit 0x40; the title, the share background and the
            // child models are written on the next executeBindings.
            this.mVideoModel = VideoModel;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(BR.videoModel);
            super.requestRebind();
        }
        @Override
        public void setViewModel(@Nullable VideoLayerImmersive ViewModel) {
            // Marks bit 0x80, which drives visibilities and click listeners. A null view model
            // yields a GONE root, cover group and loading views, and removes both listeners on the
            // next bind.
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Ids 1, 2 and 4 are the slots registered with updateLiveDataRegistration in
            // executeBindings; ids 0, 3 and 5 belong to the cover, play button and duration
            // bindings. Any other id returns false.
            switch (localFieldId) {
                case 0 :
                    return onCoverChanged((VideoLayerCoverBinding) object, fieldId);
                case 1 :
                    return onIsShowingChanged((MutableLiveData<Boolean>) object, fieldId);
                case 2 :
                    return onIsLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
                case 3 :
                    return onPlayButtonChanged((VideoLayerPlayButtonBinding) object, fieldId);
                case 4 :
                    return onShareResourcesChanged((MutableLiveData<List<ShareChannelResource>>) object, fieldId);
                case 5 :
                    return onDurationChanged((BuzzDataBindingBase) object, fieldId);
            }
            return false;
        }
        public final boolean onCoverChanged(VideoLayerCoverBinding CoverBinding, int fieldId) {
            // In this handler and the five like it, only a whole-object change (BR._all) marks the
            // binding dirty; a change reported for a specific field id is ignored and returns
            // false.
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        public final boolean onIsShowingChanged(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        public final boolean onIsLoadingChanged(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        public final boolean onPlayButtonChanged(VideoLayerPlayButtonBinding PlayButtonBinding, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        public final boolean onShareResourcesChanged(MutableLiveData<List<ShareChannelResource>> MutableLiveData, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        public final boolean onDurationChanged(BuzzDataBindingBase BuzzDataBindingBase, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }

        @Override
        public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
            // Passes the owner on to the child bindings too, so their LiveData observation follows
            // the same lifecycle.
            super.setLifecycleOwner(lifecycleOwner);
            videoStaticLytCover.setLifecycleOwner(lifecycleOwner);
            videoStaticLytDuration.setLifecycleOwner(lifecycleOwner);
            videoPlayOrPauseCib.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        public void executeBindings() {
            long dirtyFlags;
            // Takes and clears the flags in one locked step, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0L;
            }
            VideoContract.IVideoModel videoModel = mVideoModel;
            VideoLayerImmersive viewModel = mViewModel;
            // Share resources are recomputed when bit 0x10, 0x40 or 0x100 is set: a new share list
            // value, a new video model or a full invalidate.
            long shareResourcesDirty = dirtyFlags & 0x150L;
            List shareResourcesValue;
            boolean hasSecondShareResource;
            String videoModelTitle;

            if (shareResourcesDirty != 0L) {
                // read videoModel?.shareResources
                LiveData shareResources = null;
                if (videoModel != null) {
                    shareResources = videoModel.getShareResources();
                }
                // Points observer slot 4 at the current model's share LiveData, or drops it when
                // the model or the LiveData is null, so later value changes reach
                // onShareResourcesChanged.
                updateLiveDataRegistration(4, shareResources);

                // read videoModel?.shareResources.getValue()
                shareResourcesValue = null;
                if (shareResources != null) {
                    shareResourcesValue = (List) shareResources.getValue();
                }

                // read videoModel?.shareResources.getValue().size > 1
                hasSecondShareResource = (shareResourcesValue != null ? shareResourcesValue.size() : 0) > 1;
                if (shareResourcesDirty != 0L) {
                    // Bit 0x10000 is what later allows the icon at index 1 to be read, so that
                    // read happens only when the list has at least two entries.
                    if (hasSecondShareResource) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read videoModel?.title
                videoModelTitle = null;
                // The title is read only for a new video model or a full invalidate, the same mask
                // that writes it to the view; a change to the share list alone leaves it null
                // without applying it.
                if ((dirtyFlags & 0x140L) != 0L && videoModel != null) {
                    videoModelTitle = videoModel.getTitle();
                }
            } else {
                shareResourcesValue = null;
                videoModelTitle = null;
                hasSecondShareResource = false;
            }

            PlayClickListener playClickListener;
            NextClickListener nextClickListener;
            int loadingVisibility;
            int rootVisibility;
            int coverGroupVisibility;
            // 0x186 covers the view model, its cover and loading LiveData, and a full invalidate.
            // If none of these is set, listeners stay null and visibilities keep placeholder
            // values that no write below uses.
            if ((dirtyFlags & 0x186L) != 0L) {
                if ((dirtyFlags & 0x182L) != 0L) {
                    // read viewModel?.isShowing
                    LiveData viewModelIsShowing = null;
                    if (viewModel != null) {
                        // getCoverVisible feeds observer slot 1, whose changes set bit 0x2.
                        viewModelIsShowing = viewModel.getCoverVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsShowing);

                    // read safeUnbox(viewModel?.isShowing.getValue())
                    boolean isShowing = ViewDataBinding.safeUnbox(
                            viewModelIsShowing != null ? (Boolean) viewModelIsShowing.getValue() : null);
                    if ((dirtyFlags & 0x182L) != 0L) {
                        if (isShowing) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // A null view model, null LiveData or null value unboxes to false. Example:
                    // true gives a VISIBLE root and an INVISIBLE cover group; false makes both
                    // GONE.
                    coverGroupVisibility = isShowing ? View.INVISIBLE : View.GONE;
                    rootVisibility = isShowing ? View.VISIBLE : View.GONE;
                } else {
                    // Placeholders only: the visibility writes below are gated by the same 0x182
                    // mask, so these values never reach the views.
                    rootVisibility = View.VISIBLE;
                    coverGroupVisibility = View.VISIBLE;
                }

                if ((dirtyFlags & 0x184L) != 0L) {
                    // read viewModel?.isLoading
                    LiveData viewModelIsLoading = null;
                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.getLoadingVisible();
                    }
                    // Observer slot 2 tracks getLoadingVisible; its changes set bit 0x4.
                    updateLiveDataRegistration(2, viewModelIsLoading);

                    // read safeUnbox(viewModel?.isLoading.getValue())
                    boolean isLoading = ViewDataBinding.safeUnbox(
                            viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                    if ((dirtyFlags & 0x184L) != 0L) {
                        dirtyFlags |= isLoading ? 0x4000L : 0x2000L;
                    }
                    // Example: true shows both the shadow view and the play button root; false or
                    // null hides both with GONE.
                    loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }

                // Listeners are rebuilt only for a new view model or a full invalidate. Each
                // listener object is made once, kept in its field and pointed at the current view
                // model.
                if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                    // read viewModel::onBackClick
                    NextClickListener nextListener = this.mNextClickListener;
                    if (nextListener == null) {
                        nextListener = new NextClickListener();
                        this.mNextClickListener = nextListener;
                    }
                    nextClickListener = nextListener.setValue(viewModel);
                    // read viewModel::onPlayClick
                    PlayClickListener playListener = this.mPlayClickListener;
                    if (playListener == null) {
                        playListener = new PlayClickListener();
                        this.mPlayClickListener = playListener;
                    }
                    playClickListener = playListener.setValue(viewModel);
                } else {
                    // With a null view model both listeners are null, so the calls below remove
                    // any earlier click handlers.
                    playClickListener = null;
                    nextClickListener = null;
                }
            } else {
                playClickListener = null;
                nextClickListener = null;
                coverGroupVisibility = View.VISIBLE;
                rootVisibility = View.VISIBLE;
                loadingVisibility = View.VISIBLE;
            }

            // read videoModel.shareResources.getValue().get(1).getGreySmallIcon()
            Drawable secondShareIcon = null;
            if ((dirtyFlags & 0x10000L) != 0L) {
                ShareChannelResource secondShareResource = null;
                if (shareResourcesValue != null) {
                    // Index 1 is within bounds here because bit 0x10000 is set only when the size
                    // exceeds 1.
                    secondShareResource = (ShareChannelResource) shareResourcesValue.get(1);
                }
                if (secondShareResource != null) {
                    secondShareIcon = secondShareResource.getIcon();
                }
            }
            long shareViewDirty = dirtyFlags & 0x150L;
            // Example: a two-entry list puts the second entry's icon on the share view background;
            // with fewer entries, or a null entry or icon, the background is set to null.
            Drawable shareViewBackground = shareViewDirty != 0L && hasSecondShareResource ? secondShareIcon : null;

            if ((dirtyFlags & 0x180L) != 0L) {
                // Root clicks go to the view model's onBackClick, and play button clicks go to
                // onPlayClick.
                this.rootLayout.setOnClickListener(nextClickListener);
                this.playView.setOnClickListener(playClickListener);
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                this.rootLayout.setVisibility(rootVisibility);
                this.coverGroup.setVisibility(coverGroupVisibility);
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                this.shadowView.setVisibility(loadingVisibility);
                // The play button binding's root view takes the same loading visibility as the
                // shadow view.
                this.videoPlayOrPauseCib.getRoot().setVisibility(loadingVisibility);
            }
            if (shareViewDirty != 0L) {
                ViewBindingAdapter.setBackground(this.shareView, shareViewBackground);
            }
            if ((dirtyFlags & 0x140L) != 0L) {
                // The child bindings receive the video model before they are executed below, so
                // they bind against the same model in this pass.
                this.videoStaticLytCover.setVideoModel(videoModel);
                this.videoPlayOrPauseCib.setVideoModel(videoModel);
                TextViewBindingAdapter.setText(this.videoStaticLytTitle, videoModelTitle);
            }
            // Runs each child's pending bindings after this binding's own writes.
            executeBindingsOn(videoStaticLytCover);
            executeBindingsOn(videoStaticLytDuration);
            executeBindingsOn(videoPlayOrPauseCib);
        }
        public static class PlayClickListener implements View.OnClickListener{
            public VideoLayerImmersive value;
            /**
             * Returns null for a null view model, so the view gets no listener at all rather than
             * one whose onClick would dereference null.
             */
            public PlayClickListener setValue(VideoLayerImmersive value) {
                this.value = value;
                return (value == null) ? null : this;
            }
            @Override
            public void onClick(View arg0) {
                this.value.onPlayClick(arg0);
            }
        }
        public static class NextClickListener implements View.OnClickListener{
            public VideoLayerImmersive value;
            /**
             * Follows the same null rule as PlayClickListener, but clicks are sent to onBackClick.
             */
            public NextClickListener setValue(VideoLayerImmersive value) {
                this.value = value;
                return (value == null) ? null : this;
            }
            @Override
            public void onClick(View arg0) {
                this.value.onBackClick(arg0);
            }
        }
        // dirty flags: 0x1 cover, 0x2 isShowing, 0x4 isLoading, 0x8 playButton,
        // 0x10 shareResources, 0x20 duration, 0x40 videoModel, 0x80 viewModel, 0x100 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
