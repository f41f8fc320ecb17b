/*
 * Data-binding class for a post-patch ad layout that maps four views from the root and tracks
 * pending work in a dirty-bit mask guarded by this object's monitor. Each setter stores its value,
 * sets its bit, notifies the property and requests a rebind. executeBindings snapshots and clears
 * the mask, then pushes the ad model and ad view into the included cover binding and switches the
 * image view versus the video container, only for the bits that changed. Invalidation, lifecycle
 * and pending-binding checks are forwarded to the cover binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.buzzvideo.ad.api.pangle.IPangleAdModel;
import com.bytedance.buzzvideo.ad.impl.R;
import com.bytedance.buzzvideo.ad.impl.postpatchad.widget.PostPatchSdkAdView;

public class PostPatchSdkAdBinding extends AdBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // Dirty bits: 1 = cover binding, 2 = ad model, 4 = patch ad view, 8 = invalidate all
    public long mDirtyFlags = -1L;

    public PostPatchSdkAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into an array that the three-argument constructor reads
        // by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, PostPatchSdkAdBinding.sIncludes, PostPatchSdkAdBinding.sViewsWithIds));
    }


    @Override
    public void setAdModel(@Nullable IPangleAdModel adModel) {
        this.adModel = adModel;
        synchronized (this) {
            long l;
            // Read-modify-write happens under the lock so a concurrent executeBindings snapshot
            // cannot drop this bit.
            l = this.mDirtyFlags;
            this.mDirtyFlags = l | 2;
        }
        this.notifyPropertyChanged(BR.adModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        IPangleAdModel adModel;
        PostPatchSdkAdView patchAdView;
        boolean videoAd = false;
        boolean noVideoAd = false;
        synchronized (this) {
            // Snapshot and reset happen together under the lock; bits set after this point wait
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        adModel = this.adModel;
        patchAdView = this.patchAdView;
        // Mask 10 is bits 2 and 8, meaning the model changed or everything was invalidated; for
        // example, flags of 4 give 0 and skip this block.
        long dirtyFlags1 = dirtyFlags & 10;

        if (dirtyFlags1 != 0L) {
            // A null model leaves videoAd false, so the image view shows and the video container
            // hides.
            if (adModel != null) {
                videoAd = adModel.getVideoAd();
            }
            noVideoAd = !videoAd;
        }

        // Mask 12 is bits 4 and 8, meaning the ad view changed or everything was invalidated.
        long dirtyFlags2 = dirtyFlags & 12;
        if (dirtyFlags1 != 0L) {
            this.adCover.setAdModel(adModel);
            this.imageView.setVisibility(VisibilityUtils.toVisibility(noVideoAd));
            this.videoContainer.setVisibility(VisibilityUtils.toVisibility(videoAd));
        }
        if (dirtyFlags2 != 0L) {
            this.adCover.setAdView(patchAdView);
        }

        // Runs on every pass, so the cover binding applies its own pending changes even when no
        // bit here matched.
        ViewDataBinding.executeBindingsOn(this.adCover);
    }

    @Override
    public void setPatchAdView(@Nullable PostPatchSdkAdView patchAdView) {
        this.patchAdView = patchAdView;
        synchronized (this) {
            long l;
            l = this.mDirtyFlags;
            this.mDirtyFlags = l | 4;
        }
        this.notifyPropertyChanged(BR.patchAdView);
        super.requestRebind();
    }

    public final boolean onChangeViewModel(AdBindingBase2 viewModel, int fieldId) {
        // Only a whole-object change on the cover sets bit 1; any specific field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits take priority; with none set, the answer comes from the cover binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.adCover.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by bit 8, which both masks
            // in executeBindings include.
            this.mDirtyFlags = 8;
        }
        this.adCover.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 passed to the
        // superclass constructor.
        return localFieldId == 0 && onChangeViewModel((AdBindingBase2) object, fieldId);

    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.adCover.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.adModel == variableId) {
            this.setAdModel((IPangleAdModel) variable);
        } else if (BR.patchAdView == variableId) {
            this.setPatchAdView((PostPatchSdkAdView) variable);
        } else {
            // Unknown ids leave every field untouched and report false.
            variableSet = false;
        }
        return variableSet;
    }


    public PostPatchSdkAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are 0 root layout, 1 image view, 2 video container and 3 cover binding.
        super(bindingComponent, root, 1,
                (AdBindingBase2) (bindings[3]), (android.widget.ImageView) (bindings[1]), (android.widget.FrameLayout) (bindings[0]), (android.widget.FrameLayout) (bindings[2]));

        // Registers the cover as a child binding, and the tags are cleared after view mapping.
        this.setContainedBinding(this.adCover);
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.videoContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full bind with every view refreshed.
        invalidateAll();
    }


    static {
        // The cover layout is included under root index 0, and its binding is placed at slot 3.
        sIncludes.setIncludes(0, new String[]{"ad_post_patch_sdk_ad_cover"}, new int[]{3}, new int[]{R.layout.ad_post_patch_sdk_ad_cover});
    }
}
