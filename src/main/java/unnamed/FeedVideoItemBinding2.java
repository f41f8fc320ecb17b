/*
 * Data binding for a video ad item that shows a cover, title, duration text, an icon and a
 * progress bar. Setting the ad video model or the layer view model sets dirty bits and requests a
 * rebind. executeBindings then reads and clears those bits under the lock and updates only the
 * view groups whose inputs changed. The layer's visibility LiveData is observed as local field 0,
 * and its changes set bit 1 so the icon and progress bar are refreshed. Click listeners on the
 * root frame and the title are cached objects that forward clicks to the current layer.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.common.bean.ad.VideoInfo;
import com.google.android.material.imageview.ShapeableImageView;

public class FeedVideoItemBinding2 extends VideoAdLayerForeplayBinding {
    /**
     * With no included layouts and no id-only views, mapBindings collects the seven views only
     * through the layout's binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Reused across binds; updateViewModel swaps the layer inside the listener instead of
     * allocating a new one.
     */
    public RootClickListener mRootClickListener;
    public TitleClickListener mTitleClickListener;
    /**
     * Bitmask of pending changes, guarded by synchronized(this); bits 16 to 128 are only ever set
     * on the local copy inside executeBindings.
     */
    public long mDirtyFlags;
    @NonNull
    public final View mDividerView;
    @NonNull
    public final FrameLayout mRootFrame;
    @NonNull
    public final ProgressBar mProgressBar;

    public static class TitleClickListener implements View.OnClickListener {
        public AdVideoForeplayLayer viewModel;

        /**
         * Returns null for a null layer, so the binding clears the click listener instead of
         * installing one with nothing to forward to.
         */
        public TitleClickListener updateViewModel(AdVideoForeplayLayer adVideoForeplayLayer) {
            this.viewModel = adVideoForeplayLayer;
            if (adVideoForeplayLayer == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onTitleClick(view);
        }
    }

    public static class RootClickListener implements View.OnClickListener {
        public AdVideoForeplayLayer viewModel;

        /**
         * Follows the same null rule as TitleClickListener; clicks go to onClickWithDetail.
         */
        public RootClickListener updateViewModel(AdVideoForeplayLayer adVideoForeplayLayer) {
            this.viewModel = adVideoForeplayLayer;
            if (adVideoForeplayLayer == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onClickWithDetail(view);
        }
    }

    public FeedVideoItemBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Maps seven views from the inflated layout into the bindings array that the
        // three-argument constructor consumes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setAdVideoModel(@Nullable VideoContract.IAdVideoModel iAdVideoModel) {
        this.mAdVideoModel = iAdVideoModel;
        // Only the flag update is locked; notifyPropertyChanged and requestRebind run outside the
        // lock.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.adVideoModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means changes that arrive during
            // this pass are kept for the next rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Dirty bits: 1 loading state, 2 ad video model, 4 view model, 8 full rebind.
        VideoContract.IAdVideoModel adVideoModel = this.mAdVideoModel;
        AdVideoForeplayLayer videoModel = this.mVideoModel;
        String videoDurationText;
        String videoTitle;
        VideoInfo videoInfo;
        int videoCoverWidth;
        int videoCoverHeight;
        String videoCoverUrl;
        boolean videoShowTitle;
        boolean hasVideoInfo;
        // 0xa is bits 2 and 8, so the ad model's fields are read only when the model changed or a
        // full rebind is pending. Otherwise they stay at their defaults and those views are
        // skipped below.
        if ((dirtyFlags & 0xaL) != 0L) {
            if (adVideoModel != null) {
                videoDurationText = adVideoModel.getVideoDurationText();
                videoCoverUrl = adVideoModel.getVideoCoverUrl();
                videoTitle = adVideoModel.getVideoTitle();
                videoCoverWidth = adVideoModel.getVideoCoverWidth();
                videoCoverHeight = adVideoModel.getVideoCoverHeight();
                videoShowTitle = adVideoModel.getVideoShowTitle();
                videoInfo = adVideoModel.getVideoInfo();
            } else {
                videoDurationText = null;
                videoCoverUrl = null;
                videoTitle = null;
                videoCoverWidth = 0;
                videoCoverHeight = 0;
                videoShowTitle = false;
                videoInfo = null;
            }
            hasVideoInfo = videoInfo != null;
        } else {
            videoDurationText = null;
            videoShowTitle = false;
            videoTitle = null;
            videoCoverUrl = null;
            videoInfo = null;
            hasVideoInfo = false;
            videoCoverWidth = 0;
            videoCoverHeight = 0;
        }
        // 0xf covers all four input bits, so click listeners and visibility are recomputed after
        // any change.
        long loadingDirtyFlags = dirtyFlags & 0xfL;
        boolean loading;
        boolean notLoading;
        RootClickListener rootClickListener;
        TitleClickListener titleClickListener;
        if (loadingDirtyFlags != 0L) {
            // 0xc is bits 4 and 8; a null layer leaves both listeners null.
            if ((dirtyFlags & 0xcL) != 0L && videoModel != null) {
                RootClickListener cachedRootListener = this.mRootClickListener;
                if (cachedRootListener == null) {
                    cachedRootListener = new RootClickListener();
                    this.mRootClickListener = cachedRootListener;
                }
                rootClickListener = cachedRootListener.updateViewModel(videoModel);
                TitleClickListener cachedTitleListener = this.mTitleClickListener;
                if (cachedTitleListener == null) {
                    cachedTitleListener = new TitleClickListener();
                    this.mTitleClickListener = cachedTitleListener;
                }
                titleClickListener = cachedTitleListener.updateViewModel(videoModel);
            } else {
                rootClickListener = null;
                titleClickListener = null;
            }
            LiveData loadingData;
            if (videoModel != null) {
                loadingData = videoModel.getVisibilityLiveData();
            } else {
                loadingData = null;
            }
            // Registers the LiveData as observed field 0, replacing any earlier one, so its
            // changes reach onFieldChange.
            updateLiveDataRegistration(0, loadingData);
            // A missing LiveData or a null value unboxes to false.
            loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            if (loadingDirtyFlags != 0L) {
                // 128 or 64 records which branch the value took; 128 feeds the hasVideoInfo check
                // below.
                dirtyFlags |= loading ? 128L : 64L;
            }
            notLoading = !loading;
            if ((dirtyFlags & 0xfL) != 0L) {
                // 32 is set when the value is false, so exactly one of 128 and 32 is set on this
                // path.
                dirtyFlags |= notLoading ? 32L : 16L;
            }
        } else {
            loading = false;
            titleClickListener = null;
            rootClickListener = null;
            notLoading = false;
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            // Recomputes video presence even when the ad model was not dirty. For example, flags
            // 0x1 with a true value become 0x81, and 0x81 & 0xa0 is nonzero, so hasVideoInfo reads
            // the current ad model instead of keeping the default false.
            hasVideoInfo = (adVideoModel != null ? adVideoModel.getVideoInfo() : videoInfo) != null;
        }
        long visibilityDirtyFlags = dirtyFlags & 0xfL;
        boolean iconVisible;
        boolean progressVisible;
        if (visibilityDirtyFlags != 0L) {
            // The icon shows only when the value is false and video info exists, and the progress
            // bar only when the value is true and video info exists, so at most one of them is
            // visible.
            iconVisible = notLoading ? hasVideoInfo : false;
            progressVisible = loading ? hasVideoInfo : false;
        } else {
            iconVisible = false;
            progressVisible = false;
        }
        // Listeners are reassigned only when the layer changed or a full rebind is pending.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.titleView.setOnClickListener(titleClickListener);
            this.mRootFrame.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, videoTitle);
            this.titleView.setVisibility(VisibilityUtils.toVisibility(videoShowTitle));
            // Cover URL, width and height come from the ad model; every other argument is fixed.
            ImageBinder2.loadImage(this.coverView, videoCoverUrl, null, null, false, false, false, null, 0, 0.0F,
                    false, false, null, videoCoverWidth, videoCoverHeight);
            TextViewBindingAdapter.setText(this.actionView, videoDurationText);
            // Duration text visibility follows video info presence, while the divider follows the
            // title flag.
            this.actionView.setVisibility(VisibilityUtils.toVisibility(hasVideoInfo));
            this.mDividerView.setVisibility(VisibilityUtils.toVisibility(videoShowTitle));
        }
        if (visibilityDirtyFlags != 0L) {
            this.iconView.setVisibility(VisibilityUtils.toVisibility(iconVisible));
            this.mProgressBar.setVisibility(VisibilityUtils.toVisibility(progressVisible));
        }
    }

    @Override
    public void setVideoModel(@Nullable AdVideoForeplayLayer adVideoForeplayLayer) {
        this.mVideoModel = adVideoForeplayLayer;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeLiveData(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        // Only a BR._all notification sets bit 1; any other field id is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, so a full rebind covers every
            // earlier pending bit.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the visibility LiveData, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLiveData((MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the two known variables and false for any other id, leaving state
        // unchanged.
        if (BR.adVideoModel == variableId) {
            setAdVideoModel((VideoContract.IAdVideoModel) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setVideoModel((AdVideoForeplayLayer) variable);
        }
        return true;
    }

    public FeedVideoItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 gives the base class one observable field slot. In the bindings array, index 6 is
        // the title, 1 the cover, 4 the action text and 2 the icon.
        super(dataBindingComponent, view, 1, (TextView) bindings[6], (ShapeableImageView) bindings[1], (TextView) bindings[4], (ImageView) bindings[2]);
        // All bits are set first, then invalidateAll replaces them with 8, which leaves a single
        // full-rebind request.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding tags that mapBindings has already read.
        this.titleView.setTag(null);
        this.coverView.setTag(null);
        this.actionView.setTag(null);
        this.iconView.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mRootFrame = frameLayout;
        frameLayout.setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[3];
        this.mProgressBar = progressBar;
        progressBar.setTag(null);
        View dividerView = (View) bindings[5];
        this.mDividerView = dividerView;
        dividerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
