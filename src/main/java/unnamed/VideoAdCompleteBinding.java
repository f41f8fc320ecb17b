/*
 * Binds an ad video model and an ad presenter to the views of a completion overlay: title, button,
 * icons, back icon and replay area. Setting either variable ORs in a dirty bit and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the view groups
 * whose bits are set. Clicks on five areas go through numbered callbacks into
 * _internalCallbackOnClick, which reports an area label to the presenter's onAdClick. Back and
 * replay clicks go through two reusable listener objects that call the presenter directly. Every
 * read and write of the dirty bits holds the instance lock.
 */
package unnamed;

import android.view.View;

import com.bytedance.buzzvideo.video.impl.R;

public class VideoAdCompleteBinding extends BaseVideoAdCompleteBinding implements com.bytedance.buzzvideo.video.impl.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings is given no included layouts and no id-only views to add.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root layout taken from bindings[0]; clicks on it report the area "other".
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Created lazily on the first pass that has a presenter, then reused; later passes only swap
     * the presenter they hold.
     */
    public VideoAdCompleteBinding.ActionClickListener mActionListener;
    public VideoAdCompleteBinding.SkipClickListener mSkipListener;

    public VideoAdCompleteBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Maps the root's views into a seven-slot array, indexed as the next constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public VideoAdCompleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.backIcon.setTag(null);
        this.completeButton.setTag(null);
        this.customIcon.setTag(null);
        this.adIcon.setTag(null);
        this.replayLayout.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.bytedance.buzzvideo.video.impl.generated.callback.OnClickListener(this, 5);
        // Each callback carries the id that _internalCallbackOnClick switches on; executeBindings
        // attaches them as 1 root, 2 ad icon, 3 custom icon, 4 title, 5 button.
        mCallback3 = new com.bytedance.buzzvideo.video.impl.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.bytedance.buzzvideo.video.impl.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.bytedance.buzzvideo.video.impl.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.bytedance.buzzvideo.video.impl.generated.callback.OnClickListener(this, 1);
        // Sets only the full-refresh bit, which executeBindings treats as covering both the model
        // group and the handler group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 already passes both group masks, so any earlier
                // pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a binding pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller knows the variable was
        // not taken; a null value is passed on to the setter.
        boolean variableSet = true;
        if (BR.videoModel == variableId) {
            setVideoModel((com.bytedance.buzzvideo.video.api.contract.VideoContract.IAdVideoModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((AdPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoModel(@androidx.annotation.Nullable com.bytedance.buzzvideo.video.api.contract.VideoContract.IAdVideoModel VideoModel) {
        this.mVideoModel = VideoModel;
        synchronized(this) {
            // Bit 0x1 selects the model-driven view updates, which test against mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@androidx.annotation.Nullable AdPresenter Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 refreshes only the back and replay listeners (mask 0x6); the five numbered
            // callbacks read mHandler at click time and need no rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bytedance.buzzvideo.video.api.contract.VideoContract.IAdVideoModel videoModel = mVideoModel;
        java.lang.String videoTitleVideoModelGetVideoTitle = null;
        AdPresenter handler = mHandler;
        java.lang.String videoVideoModelGetVideoCompleteBtnText = null;
        java.lang.String customIconUrlVideoModelGetCustomIconUrl = null;
        boolean videoModelIsDownloadVideoAd = false;
        android.graphics.drawable.Drawable drawableVideoAdDownloadIcVideoAdViewIc = null;
        boolean videoModelVideoShowCustomCompleteIcon = false;
        int customIconVisibleInt0Int8 = 0;
        int customIconVisibleInt0Int8RoundIconVisibleInt4 = 0;
        boolean videoModelVideoShowBackIconOnCompleteLyt = false;
        boolean roundIconVisible = false;
        VideoAdCompleteBinding.ActionClickListener mActionListenerActionAdapterH = null;
        VideoAdCompleteBinding.SkipClickListener mSkipListenerSkipH = null;

        // Mask 0x5 means the model changed or a full refresh is due. Example: after setHandler
        // alone the flags are 0x2, so this block and the view updates below are skipped and only
        // the back and replay listeners are rebound.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null model every value keeps its default: null texts and false flags, so the
            // custom icon ends up hidden and the ad icon shown with the view drawable.
            if (videoModel != null) {
                // read videoModel.videoCompleteBtnText
                videoVideoModelGetVideoCompleteBtnText = videoModel.getVideoCompleteBtnText();
                // read videoModel.customIconUrl
                customIconUrlVideoModelGetCustomIconUrl = videoModel.getCustomIconUrl();
                // read videoModel.videoShowBackIconOnCompleteLyt
                videoModelVideoShowBackIconOnCompleteLyt = videoModel.getVideoShowBackIconOnCompleteLyt();
                // read videoModel.isDownloadVideoAd
                videoModelIsDownloadVideoAd = videoModel.isDownloadVideoAd();
                // read videoModel.videoShowReplayIcon
                roundIconVisible = videoModel.getVideoShowReplayIcon();
                // read videoModel.videoShowCustomCompleteIcon
                videoModelVideoShowCustomCompleteIcon = videoModel.getVideoShowCustomCompleteIcon();
                // read videoModel.videoTitle
                videoTitleVideoModelGetVideoTitle = videoModel.getVideoTitle();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(videoModelIsDownloadVideoAd) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(videoModelVideoShowCustomCompleteIcon) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


            // read videoModel.isDownloadVideoAd ? @drawable/video_ad_download_ic : @drawable/video_ad_view_ic
            drawableVideoAdDownloadIcVideoAdViewIc = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.adIcon.getContext(), videoModelIsDownloadVideoAd ? R.drawable.video_ad_download_ic : R.drawable.video_ad_view_ic);
            // read videoModel.videoShowCustomCompleteIcon ? View.VISIBLE : View.GONE
            customIconVisibleInt0Int8 = videoModelVideoShowCustomCompleteIcon ? View.VISIBLE : View.GONE;
            // read videoModel.videoShowCustomCompleteIcon ? View.INVISIBLE : View.VISIBLE
            customIconVisibleInt0Int8RoundIconVisibleInt4 = videoModelVideoShowCustomCompleteIcon ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a non-null handler, setValue returns the reused object itself. A null handler
            // leaves both locals null, so the setters below remove the back and replay click
            // listeners.
            if (handler != null) {
                // read handler::onReplayClick
                mSkipListenerSkipH = (((mSkipListener == null) ? (mSkipListener = new SkipClickListener()) : mSkipListener).setValue(handler));
                // read handler::onBackClick
                mActionListenerActionAdapterH = (((mActionListener == null) ? (mActionListener = new ActionClickListener()) : mActionListener).setValue(handler));
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.backIcon.setVisibility(VisibilityUtils.toVisibility(videoModelVideoShowBackIconOnCompleteLyt));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completeButton, videoVideoModelGetVideoCompleteBtnText);
            this.customIcon.setVisibility(customIconVisibleInt0Int8);
            this.customIcon.setAvatarUrl(customIconUrlVideoModelGetCustomIconUrl);
            this.adIcon.setVisibility(customIconVisibleInt0Int8RoundIconVisibleInt4);
            this.adIcon.setImageDrawable(drawableVideoAdDownloadIcVideoAdViewIc);
            this.replayLayout.setVisibility(VisibilityUtils.toVisibility(roundIconVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, videoTitleVideoModelGetVideoTitle);
        }
        // Only a full refresh attaches the five numbered callbacks; they are final and never
        // change, so later passes skip this.
        if ((dirtyFlags & 0x4L) != 0) {

            this.completeButton.setOnClickListener(mCallback5);
            this.customIcon.setOnClickListener(mCallback3);
            this.adIcon.setOnClickListener(mCallback2);
            this.titleView.setOnClickListener(mCallback4);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.backIcon.setOnClickListener(mActionListenerActionAdapterH);
            this.replayLayout.setOnClickListener(mSkipListenerSkipH);
        }
    }
    // Callback methods for the click areas, reported to the handler by area name
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match those given to the callbacks in the constructor, and ids 2 and 3 both report
        // "photo". Any other id, or a click while no presenter is set, does nothing.
        switch(sourceId) {
            case 1: {
                AdPresenter handler = mHandler;
                if (handler != null) {
                    handler.onAdClick("other");
                }
                break;
            }
            case 2: {
                AdPresenter handler = mHandler;
                if (handler != null) {
                    handler.onAdClick("photo");
                }
                break;
            }
            case 3: {
                AdPresenter handler = mHandler;
                if (handler != null) {
                    handler.onAdClick("photo");
                }
                break;
            }
            case 4: {
                AdPresenter handler = mHandler;
                if (handler != null) {
                    handler.onAdClick("title");
                }
                break;
            }
            case 5: {
                AdPresenter handler = mHandler;
                if (handler != null) {
                    handler.onAdClick("button");
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class ActionClickListener implements android.view.View.OnClickListener{
        public AdPresenter value;
        /**
         * Returns null for a null presenter, so executeBindings attaches no listener rather than a
         * stub holding no presenter.
         */
        public ActionClickListener setValue(AdPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Back-icon clicks go straight to the presenter's onBackClick with the clicked view.
            this.value.onBackClick(arg0);
        }
    }
    public static class SkipClickListener implements android.view.View.OnClickListener{
        public AdPresenter value;
        /**
         * Same null rule as ActionClickListener.setValue; this stub serves the replay area and
         * forwards to onReplayClick.
         */
        public SkipClickListener setValue(AdPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReplayClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoModel
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flags 3 to 8 (0x8L to 0x100L): branches of videoModel.isDownloadVideoAd and videoModel.videoShowCustomCompleteIcon
    flag mapping end*/
}
