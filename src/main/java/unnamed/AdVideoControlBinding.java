/*
 * Binds an ad video control layout to two variables: an IAdVideoModel that supplies title,
 * duration, mute-icon flag and progress LiveData, and an AdVideoLayerController that receives
 * clicks. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. Bit 0x1 marks a progressMs change, 0x2 a progressText change, 0x4 a new video model, 0x8
 * a new controller and 0x10 a full invalidation. The four listener classes are created once and
 * reused, each forwarding one kind of click to the controller.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.bytedance.common.widget.CheckableImageButton;
import com.bytedance.common.widget.SoloSeekBar;

public class AdVideoControlBinding extends VideoAdLayerControllerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIdsMap = new SparseIntArray();
    static {
        sViewIdsMap.put(R.id.adControlLytCover, 9);
        sViewIdsMap.put(R.id.adFullscreenTitleBarLyt, 10);
        sViewIdsMap.put(R.id.videoAdBottomBarLyt, 11);
    }
    // views
    @NonNull
    public final FrameLayout mRootLayout;
    @NonNull
    public final ImageView mCoverImage;
    @NonNull
    public final TextView mTitleText;
    public FullscreenClickListener mFullscreenListener;
    public CoverClickListener mCoverListener;
    public BarClickListener mBarListener;
    public MuteClickListener mMuteListener;

    public AdVideoControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into 12 slots before delegating; the count must cover the
        // highest slot index used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewIdsMap));
    }
    public AdVideoControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching LiveData registrations 0
        // (progressMs) and 1 (progressText) used by executeBindings and onFieldChange.
        super(bindingComponent, root, 2
                , (View) bindings[9]
                , (FrameLayout) bindings[10]
                , (CheckableImageButton) bindings[1]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[6]
                , (CheckableImageButton) bindings[7]
                , (CheckableImageButton) bindings[8]
                , (SoloSeekBar) bindings[5]
                , (TextView) bindings[4]
        );
        // Tags are cleared once the views are held in fields.
        this.adMuteCib.setTag(null);
        this.mDurationText.setTag(null);
        this.mMuteButton.setTag(null);
        this.videoAdPlayOrPauseCib.setTag(null);
        this.videoAdProgressSb.setTag(null);
        this.mProgressText.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCoverImage = (ImageView) bindings[2];
        this.mCoverImage.setTag(null);
        this.mTitleText = (TextView) bindings[3];
        this.mTitleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty with 0x10, replacing the initial -1, so the first executeBindings
        // writes every view and listener.
        invalidateAll();
    }

    /**
     * Forwards a click to onAdClick; executeBindings attaches it to mRootLayout.
     */
    public static class FullscreenClickListener implements android.view.View.OnClickListener{
        public AdVideoLayerController mViewModel;
        /**
         * Returns null for a null controller, so the result can go straight to setOnClickListener
         * and clear the listener there.
         */
        public FullscreenClickListener setViewModel(AdVideoLayerController viewModel) {
            mViewModel = viewModel;
            return (viewModel == null ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onAdClick(arg0);
        }
    }
    /**
     * Forwards a click to onMuteClick; executeBindings attaches it to adMuteCib.
     */
    public static class CoverClickListener implements android.view.View.OnClickListener{
        public AdVideoLayerController mViewModel;
        public CoverClickListener setViewModel(AdVideoLayerController viewModel) {
            mViewModel = viewModel;
            return (viewModel == null ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onMuteClick(arg0);
        }
    }
    /**
     * Forwards a click to onPlayPauseClick; executeBindings attaches it to videoAdPlayOrPauseCib.
     */
    public static class BarClickListener implements android.view.View.OnClickListener{
        public AdVideoLayerController mViewModel;
        public BarClickListener setViewModel(AdVideoLayerController viewModel) {
            mViewModel = viewModel;
            return (viewModel == null ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onPlayPauseClick(arg0);
        }
    }
    /**
     * Forwards a click to onFullScreenClick; executeBindings attaches the same instance to both
     * mMuteButton and mCoverImage.
     */
    public static class MuteClickListener implements android.view.View.OnClickListener{
        public AdVideoLayerController mViewModel;
        public MuteClickListener setViewModel(AdVideoLayerController viewModel) {
            mViewModel = viewModel;
            return (viewModel == null ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onFullScreenClick(arg0);
        }
    }
    /**
     * Bit set of pending work; after construction it is read and written only inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x10 is part of every mask tested in
                // executeBindings (0x14, 0x15, 0x16, 0x17, 0x18), so this one bit makes every
                // section run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so a lone LiveData change also reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR5.videoModel == variableId) {
            setVideoModel((VideoContract.IAdVideoModel) variable);
        }
        else if (BR5.viewModel == variableId) {
            setViewModel((AdVideoLayerController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoModel(@Nullable VideoContract.IAdVideoModel VideoModel) {
        this.mVideoModel = VideoModel;
        // Only flags 0x4. The views change later in executeBindings, which also re-registers the
        // progress LiveData taken from the new model.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR5.videoModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AdVideoLayerController ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes executeBindings repoint all click listeners at the new controller.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR5.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the progress
        // position, 1 for the progress label; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressMs((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeProgressText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressMs(MutableLiveData<Integer> ProgressMs, int fieldId) {
        // LiveData changes arrive with BR5._all. Only then is 0x1 set and true returned so a
        // rebind is requested, and that rebind updates just the seek bar progress.
        if (fieldId == BR5._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressText(LiveData<String> ProgressText, int fieldId) {
        // Sets 0x2, which makes executeBindings rewrite only the progress label.
        if (fieldId == BR5._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change arriving while views are
        // updated sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProgressTextGetValue = null;
        java.lang.String videoModelDurationText = null;
        VideoContract.IAdVideoModel videoModel = mVideoModel;
        java.lang.String videoModelTitle = null;
        int videoModelDurationMs = 0;
        boolean videoModelShowMuteIcon = false;
        LiveData<java.lang.Integer> viewModelProgressMs = null;
        LiveData<java.lang.String> viewModelProgressText = null;
        java.lang.Integer viewModelProgressMsGetValue = null;
        AdVideoLayerController viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressMsGetValue = 0;
        FullscreenClickListener viewModelFullscreenListener = null;
        CoverClickListener viewModelCoverListener = null;
        BarClickListener viewModelBarListener = null;
        MuteClickListener viewModelMuteListener = null;

        // 0x17 is the union of the three model masks below; a controller-only change (0x8) skips
        // all model reads.
        if ((dirtyFlags & 0x17L) != 0) {


                // Runs for a new model (0x4) or full invalidation (0x10). A null model leaves the
                // title and duration text null, the duration 0 and the mute flag false.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (videoModel != null) {
                            // read videoModel.showMuteIcon
                            videoModelShowMuteIcon = videoModel.getVideoShowMuteIcon();
                            // read videoModel.videoDurationText
                            videoModelDurationText = videoModel.getVideoDurationText();
                            // read videoModel.title
                            videoModelTitle = videoModel.getVideoTitle();
                            // read videoModel.videoDurationMs
                            videoModelDurationMs = videoModel.getVideoDurationMs();
                        }
                }
                // Example: a progressMs change sets 0x1, and 0x1 & 0x15 is non-zero while 0x1 &
                // 0x14 and 0x1 & 0x16 are zero, so only this block and its setProgress run.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (videoModel != null) {
                            // read videoModel.progressMs
                            viewModelProgressMs = videoModel.getVideoProgressMs();
                        }
                        // Registers slot 0 on the current model's progress LiveData, replacing any
                        // earlier one; with a null model it passes null, so no progress source
                        // stays observed.
                        updateLiveDataRegistration(0, viewModelProgressMs);

                        if (viewModelProgressMs != null) {
                            // read videoModel.progressMs.getValue()
                            viewModelProgressMsGetValue = viewModelProgressMs.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(videoModel.progressMs.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressMsGetValue = ViewDataBinding.safeUnbox(viewModelProgressMsGetValue);
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (videoModel != null) {
                            // read videoModel.progressText
                            viewModelProgressText = videoModel.getVideoProgressText();
                        }
                        // Same as slot 0, for the progress label LiveData.
                        updateLiveDataRegistration(1, viewModelProgressText);

                        if (viewModelProgressText != null) {
                            // read videoModel.progressText.getValue()
                            viewModelProgressTextGetValue = viewModelProgressText.getValue();
                        }
                }
        }

            // Listeners are rebuilt only for a controller change or invalidation; with a null
            // controller the four locals stay null.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // Each listener is created on first use and then repointed at the current
                    // controller, so later rebinds reuse the same objects.
                    viewModelFullscreenListener = (((mFullscreenListener == null) ? (mFullscreenListener = new FullscreenClickListener()) : mFullscreenListener).setViewModel(viewModel));
                    viewModelCoverListener = (((mCoverListener == null) ? (mCoverListener = new CoverClickListener()) : mCoverListener).setViewModel(viewModel));
                    viewModelBarListener = (((mBarListener == null) ? (mBarListener = new BarClickListener()) : mBarListener).setViewModel(viewModel));
                    viewModelMuteListener = (((mMuteListener == null) ? (mMuteListener = new MuteClickListener()) : mMuteListener).setViewModel(viewModel));
                }
            }
        // When the controller is null, these calls pass the null locals and remove the listeners.
        if ((dirtyFlags & 0x18L) != 0) {

            this.adMuteCib.setOnClickListener(viewModelCoverListener);
            this.mMuteButton.setOnClickListener(viewModelMuteListener);
            this.videoAdPlayOrPauseCib.setOnClickListener(viewModelBarListener);
            this.mCoverImage.setOnClickListener(viewModelMuteListener);
            this.mRootLayout.setOnClickListener(viewModelFullscreenListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.adMuteCib.setVisibility(VisibilityUtils.toVisibility(videoModelShowMuteIcon));

            TextViewBindingAdapter.setText(this.mTitleText, videoModelTitle);
            TextViewBindingAdapter.setText(this.mDurationText, videoModelDurationText);
            // Max is set here before the 0x15 block sets progress. A new model sets both 0x14 and
            // 0x15, and SeekBar clamps progress to max, so this order keeps a new position from
            // being cut down to the old duration.
            this.videoAdProgressSb.setMax(videoModelDurationMs);

        }
        if ((dirtyFlags & 0x15L) != 0) {

            SeekBarBindingAdapter.setProgress(this.videoAdProgressSb, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressMsGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.mProgressText, viewModelProgressTextGetValue);
        }
    }
}
