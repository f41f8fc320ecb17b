/*
 * Hand-written data binding for the post-patch ad cover layout, which binds no expressions. It
 * only keeps the ad video model and PostPatchAdView its includer sets. Its dirty flags record
 * nothing but whether a binding pass is still pending.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.ad.impl.postpatchad.widget.PostPatchAdView;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;

/**
 * The binding of ad_post_patch_ad_cover, included by PostPatchAdBinding, which hands it the ad's
 * model and view; the cover's layout binds neither to a view.
 */
public class AdPostPatchAdCoverBinding extends ViewDataBinding {

    /**
     * The initial all-ones value is replaced with 1 by the constructor's invalidateAll.
     * executeBindings clears it, so hasPendingBindings is true only until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    public VideoContract.IAdVideoModel adVideoModel;
    @Nullable
    public PostPatchAdView postPatchAdView;

    public AdPostPatchAdCoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with one slot puts the root at index 0. The private constructor clears that
        // tag, then tags the root with this binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private AdPostPatchAdCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Neither setter marks a flag or requests a rebind, since no view depends on these fields.
     */
    public void setAdVideoModel(@Nullable VideoContract.IAdVideoModel adVideoModel) {
        this.adVideoModel = adVideoModel;
    }

    public void setPostPatchAdView(@Nullable PostPatchAdView postPatchAdView) {
        this.postPatchAdView = postPatchAdView;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, but nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
