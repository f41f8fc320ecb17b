/*
 * Binds a small video ad layout. It keeps an ad model and an ad action and records which of them
 * changed as bits in mDirtyFlags. In executeBindings it loads the ad image, passes both values to
 * the included info binding and attaches a click handler to the root view. Each setter sets its
 * bit, notifies observers and requests a rebind. executeBindings then copies and clears the bits
 * under the lock and applies only the updates those bits select.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.feed.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdAction;
import com.bytedance.common.applog.impression.ImpressionConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

public class FeedAdVideoSmallBinding extends FeedAdBaseBinding implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor with source id 1 and attached to the root view only on a full
     * rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback34;
    @NonNull
    public final ImpressionConstraintLayout mboundView0;
    /**
     * Bit 1 marks an adInfo change, 2 the ad item, 4 the ad action and 8 a full rebind; after
     * construction it is read and written only under the instance lock.
     */
    public long mDirtyFlags;

    @Override // com.bytedance.buzzvideo.feed.impl.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Copying the field first means a concurrent setAdAction cannot null it between the check
        // and the call.
        IAdAction iAdAction = this.mAdAction;
        if ((iAdAction != null ? 1 : 0) != 0) {
            iAdAction.onClickElement("other");
        }
    }

    @Override
    public void setAdAction(@Nullable IAdAction iAdAction) {
        this.mAdAction = iAdAction;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.adAction);
        super.requestRebind();
    }

    @Override
    public void setAdItem(@Nullable AdVideoLargeBinder.AdVideoLargeModel adVideoLargeModel) {
        this.mAdModel = adVideoLargeModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.adItem);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included info binding counts even when this binding's own flags are
        // clear.
        if (this.includedInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing leaves only the full-rebind bit, and every mask tested in
            // executeBindings contains that bit.
            this.mDirtyFlags = 8;
        }
        this.includedInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onAdInfoChanged((AdInfoObservable) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.adItem == variableId) {
            setAdItem((AdVideoLargeBinder.AdVideoLargeModel) variable);
        } else if (BR.adAction != variableId) {
            return false;
        } else {
            setAdAction((IAdAction) variable);
        }
        return true;
    }

    static {
        // Five bound views: slot 0 is the root, 1 the image, 2 the included info layout, and 3 and
        // 4 the two containers mapped by id below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"feed_ad_article_small_info"}, new int[]{2}, new int[]{R.layout.feed_ad_article_small_info});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.adVideoSmallLyt, 3);
        sViewsWithIds.put(R.id.adVideoSmallVideoContainerLyt, 4);
    }

    public FeedAdVideoSmallBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public FeedAdVideoSmallBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (ShapeableImageView) bindings[1], (FrameLayout) bindings[3], (FrameLayout) bindings[4], (AdInfoObservable) bindings[2]);
        // All bits start set; invalidateAll then narrows them to 8 and requests the first binding
        // pass.
        this.mDirtyFlags = -1;
        this.image.setTag(null);
        setContainedBinding(this.includedInfo);
        ImpressionConstraintLayout impressionConstraintLayout = (ImpressionConstraintLayout) bindings[0];
        this.mboundView0 = impressionConstraintLayout;
        impressionConstraintLayout.setTag(null);
        setRootTag(view);
        this.mCallback34 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String imageUrl;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AdVideoLargeBinder.AdVideoLargeModel adVideoLargeModel = this.mAdModel;
        IAdAction iAdAction = this.mAdAction;
        // Mask 10 is the item bit 2 plus the full-rebind bit 8, and mask 12 below is the action
        // bit 4 plus 8. Flags 2 reload the image and pass the item down, while flags 4 only pass
        // the action down.
        if ((dirtyFlags & 10) == 0 || adVideoLargeModel == null) {
            imageUrl = null;
        } else {
            imageUrl = adVideoLargeModel.getImageUrl();
        }
        if ((dirtyFlags & 10) != 0) {
            // Runs even when the model is null, which passes a null URL together with the rounded
            // placeholder drawable.
            ImageBinder2.loadImage(this.image, imageUrl, null, null, false, false, false, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.ad_image_placeholder_rect_corner_6dp), 0, 0.0f, false, false, null, 0, 0);
            this.includedInfo.setAdItem(adVideoLargeModel);
        }
        if ((dirtyFlags & 12) != 0) {
            this.includedInfo.setAdAction(iAdAction);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 8) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback34);
        }
        // Runs the included binding's pending updates now, in the same pass as this one.
        ViewDataBinding.executeBindingsOn(this.includedInfo);
    }

    public final boolean onAdInfoChanged(AdInfoObservable adInfoObservable, int fieldId) {
        // Returning true lets the framework schedule a rebind; any other field id returns false.
        if (fieldId != BR.adInfo) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
