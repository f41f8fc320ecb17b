/*
 * Data binding for the post-patch ad layout, which binds an ad video model and a PostPatchAdView
 * onto an image, two frame layouts and an included cover binding. Setters record a bit in
 * mDirtyFlags and request a rebind; executeBindings then clears the flags and updates only the
 * views whose bits are set. The flags use bit 1 for the cover binding's change, 2 for the model, 4
 * for the view and 8 for a full invalidate. Clicks come back through _internalCallbackOnClick with
 * the source id given to each listener in the constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.buzzvideo.ad.impl.R;
import com.bytedance.buzzvideo.ad.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;

public class PostPatchAdBinding extends PostPatchAdBinding3 implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Starts at all bits set; the constructor's invalidateAll then replaces it with the
     * full-invalidate bit.
     */
    public long mDirtyFlags = -1L;

    static {
        // The root layout, index 0, includes the cover layout whose binding sits at index 3 of the
        // four mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"ad_post_patch_ad_cover"}, new int[]{3}, new int[]{R.layout.ad_post_patch_ad_cover});
        sViewsWithIds = null;
    }

    public PostPatchAdBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, PostPatchAdBinding.sIncludes, PostPatchAdBinding.sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        int tmp = sourceId;
        if (tmp != 1) {
            if (tmp == 2) {
                com.bytedance.buzzvideo.ad.impl.postpatchad.widget.PostPatchAdView view = postPatchAdView;
                boolean flag = false;
                if ((view != null) != false) {
                    flag = true;
                }
                if (flag) {
                    view.openAdDetail("image");
                    return;
                }
            }
        } else {
            com.bytedance.buzzvideo.ad.impl.postpatchad.widget.PostPatchAdView view = postPatchAdView;
            boolean flag = false;
            if ((view != null) != false) {
                flag = true;
            }
            if (flag) {
                view.openAdDetail("video");
            }
        }
    }

    @Override
    public void setAdVideoModel(@Nullable VideoContract.IAdVideoModel Model) {
        adVideoModel = Model;
        synchronized (this) {
            // Bit 2 marks the model; executeBindings tests it through the 0b1010 mask.
            mDirtyFlags |= ((long) 2);
        }
        notifyPropertyChanged(BR.adVideoModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter called during binding sets a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoContract.IAdVideoModel adVideoModel = this.adVideoModel;
        String coverUrl = null;
        com.bytedance.buzzvideo.ad.impl.postpatchad.widget.PostPatchAdView view = postPatchAdView;
        boolean videoAd = false;
        // The model views are updated when the model changed or on a full invalidate.
        long videoDirty = 0b1010L & dirtyFlags;
        boolean adImageVisible = false;
        if (videoDirty != 0) {
            if (adVideoModel != null) {
                coverUrl = adVideoModel.getVideoCoverUrl();
                adImageVisible = adVideoModel.isVideoAd();
            }
            // With a null model both stay false, so the image shows with a null cover and the
            // footer is hidden; a video ad hides the image and shows the footer.
            videoAd = adImageVisible;
            adImageVisible = !adImageVisible;
        }
        // The view is passed to the cover binding when it changed (bit 4) or on a full invalidate
        // (bit 8).
        long dirtyFlagsForAdOverlayView = dirtyFlags & 0b1100L;
        if (videoDirty != 0) {
            includedAdBinding.setAdVideoModel(adVideoModel);
            this.adImage.setVisibility(VisibilityUtils.getVisibility(adImageVisible));
            ImageBinder2.loadImage(this.adImage, coverUrl, null, null, false, false, false, null, 0, 0.0f, false, false, null, 0, 0);
            this.adFooterContainer.setVisibility(VisibilityUtils.getVisibility(videoAd));
        }
        if (dirtyFlagsForAdOverlayView != 0) {
            includedAdBinding.setPostPatchAdView(view);
        }
        // Listeners are attached only on a full invalidate, in practice the first pass after the
        // constructor.
        if ((dirtyFlags & 0b1000L) != 0) {
            this.adImage.setOnClickListener(mCallback4);
            this.adContainer.setOnClickListener(mCallback3);
        }
        // The included binding is always run, which also handles a change reported only through
        // bit 1.
        ViewDataBinding.executeBindingsOn(includedAdBinding);
    }

    @Override
    public void setPostPatchAdView(@Nullable com.bytedance.buzzvideo.ad.impl.postpatchad.widget.PostPatchAdView PostPatchAdView) {
        postPatchAdView = PostPatchAdView;
        synchronized (this) {
            // Bit 4 marks the view; executeBindings tests it through the 0b1100 mask.
            mDirtyFlags |= ((long) 4);
        }
        notifyPropertyChanged(BR.postPatchAdView);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedAdBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit or the included one has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedAdBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with only the full-invalidate bit, which every mask in
            // executeBindings covers.
            mDirtyFlags = 0b1000L;
        }
        includedAdBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included cover binding, the one observed field declared to
                // the superclass.
                return onChangeAdVideoModel(((AdPostPatchAdCoverBinding) object), fieldId);
        }
        return false;
    }

    /**
     * Only a change reported as BR._all marks the model dirty; other field ids return
     * false.
     */
    public final boolean onChangeAdVideoModel(AdPostPatchAdCoverBinding AdVideoModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.adVideoModel == variableId) {
            setAdVideoModel((VideoContract.IAdVideoModel) variable);
        } else if (BR.postPatchAdView == variableId) {
            setPostPatchAdView((com.bytedance.buzzvideo.ad.impl.postpatchad.widget.PostPatchAdView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public PostPatchAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped views are cast by index: 3 is the included binding, 1 the ImageView and 0 and
        // 2 the frame layouts.
        super(bindingComponent, root, 1, ((AdPostPatchAdCoverBinding) bindings[3])
                , ((ImageView) bindings[1])
                , ((FrameLayout) bindings[0])
                , ((FrameLayout) bindings[2]));
        // Registers the included binding as a child so its changes and lifecycle go through this
        // one.
        setContainedBinding(this.includedAdBinding);
        this.adImage.setTag(null);
        this.adContainer.setTag(null);
        this.adFooterContainer.setTag(null);
        setRootTag(root);
        // Each listener carries the source id that _internalCallbackOnClick switches on.
        this.mCallback3 = new OnClickListener(this, 1);
        this.mCallback4 = new OnClickListener(this, 2);
        // Runs last so the first binding pass sets everything, including the click listeners
        // created above.
        invalidateAll();
    }
}
