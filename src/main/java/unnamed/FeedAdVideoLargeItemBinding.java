/*
 * Exposes a large video ad row's video container and logo container. It also exposes a nested
 * binding over the included bottom bar, and the model and action handler as public fields. The
 * setters store the value, set a dirty bit and request a rebind. executeBindings only clears the
 * bits, so no view here is filled from the model. bind turns an already inflated view of this
 * layout into this type.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdAction;

/**
 * The binding of feed_ad_video_large_item: the video container the holder puts the player into,
 * the ad's bottom bar and the ad network's logo container, with the bound ad model and its action
 * handler.
 */
public class FeedAdVideoLargeItemBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Three views are mapped by id into slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.adVideoContainerLyt, 1);
        sViewsWithIds.put(R.id.feedAdBottomBarLyt, 2);
        sViewsWithIds.put(R.id.feedAdLogoLyt, 3);
    }

    @NonNull
    public final FrameLayout adVideoContainerLyt;
    @NonNull
    public final FeedAdBottomBarBinding feedAdBottomBarLyt;
    @NonNull
    public final FrameLayout feedAdLogoLyt;
    @Nullable
    public AdVideoLargeBinder.AdVideoLargeModel mModel;
    @Nullable
    public IAdAction mActionHandler;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedAdVideoLargeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FeedAdVideoLargeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.adVideoContainerLyt = (FrameLayout) bindings[1];
        // The included bottom bar gets its own binding object, built over that view with the same
        // binding component.
        this.feedAdBottomBarLyt = new FeedAdBottomBarBinding(bindingComponent, (View) bindings[2]);
        this.feedAdLogoLyt = (FrameLayout) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FeedAdVideoLargeItemBinding bind(@NonNull View view) {
        // Looks up the binding for this layout id using the default component, and casts the
        // result to this class.
        return (FeedAdVideoLargeItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.feed_ad_video_large_item);
    }

    public void setModel(@Nullable AdVideoLargeBinder.AdVideoLargeModel model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 0x1 is set. executeBindings only clears the flags, so here the bit mainly makes
            // hasPendingBindings report true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setActionHandler(@Nullable IAdAction actionHandler) {
        this.mActionHandler = actionHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionHandler);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so after this call 0x4 is the only bit pending.
            mDirtyFlags = 0x4L;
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
        // Any other id returns false and leaves both fields untouched.
        if (BR.model == variableId) {
            setModel((AdVideoLargeBinder.AdVideoLargeModel) variable);
        } else if (BR.actionHandler == variableId) {
            setActionHandler((IAdAction) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings reports false until a setter or invalidateAll sets a
            // bit again.
            mDirtyFlags = 0;
        }
    }
}
