/*
 * Data-binding class for a top bar with a back image and a share image, wiring their clicks to an
 * IView. Setting the view or invalidating marks bits in dirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the object's lock and, if either bit is
 * set, points the two cached click listeners at the current IView, or detaches them when it is
 * null. The listener objects are reused across rebinds, so only the target they forward to
 * changes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract.TopBar.IView;

public class DetailTopBarBinding extends TopBarBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 1 marks a new topBarView and bit 2 a full invalidation. The constructor's invalidateAll
     * replaces the initial -1 with 2, so the first executeBindings sets the listeners.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;
    public BackClickListener topBarViewOnClickBackAndroidViewViewOnClickListener;
    public ShareClickListener topBarViewOnClickShareButtonAndroidViewViewOnClickListener;

    public static class BackClickListener implements View.OnClickListener {
        public IView value;

        /**
         * Returns null for a null value so the caller installs no listener; otherwise returns
         * itself with the new target.
         */
        public BackClickListener setValue(IView value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null here when the listener was installed by executeBindings, which
            // only installs what setValue returned non-null.
            this.value.onClickBack(view);
        }
    }

    public static class ShareClickListener implements View.OnClickListener {
        public IView value;

        public ShareClickListener setValue(IView value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickShareButton(view);
        }
    }

    public DetailTopBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the three views of the layout: index 0 is the root RelativeLayout, 1 the back image
        // and 2 the share image, as the other constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public DetailTopBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
        this.backImage.setTag(null);
        this.shareImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.topBarView == variableId) {
            setTopBarView((IView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopBarView(@Nullable IView topBarView) {
        this.mTopBarView = topBarView;
        synchronized (this) {
            // Example: with flags 0, setting a view makes them 1, so the next executeBindings sees
            // 1 & 3 != 0 and retargets both listeners.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.topBarView);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        BackClickListener backListener;
        ShareClickListener shareListener;
        long flags;
        synchronized (this) {
            // Read and clear together under the lock, so a change made while binding sets a fresh
            // bit and requests another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IView topBar = this.mTopBarView;
        // A null view leaves both listeners null, so the images lose their click handlers below.
        if ((flags & 3) == 0 || topBar == null) {
            shareListener = null;
            backListener = null;
        } else {
            if (this.topBarViewOnClickShareButtonAndroidViewViewOnClickListener == null) {
                shareListener = new ShareClickListener();
                this.topBarViewOnClickShareButtonAndroidViewViewOnClickListener = shareListener;
            } else {
                shareListener = this.topBarViewOnClickShareButtonAndroidViewViewOnClickListener;
            }
            shareListener = shareListener.setValue(topBar);
            if (this.topBarViewOnClickBackAndroidViewViewOnClickListener == null) {
                backListener = new BackClickListener();
                this.topBarViewOnClickBackAndroidViewViewOnClickListener = backListener;
            } else {
                backListener = this.topBarViewOnClickBackAndroidViewViewOnClickListener;
            }
            backListener = backListener.setValue(topBar);
        }
        // Listeners are only touched when a relevant bit was set; otherwise the images keep what
        // they had.
        if ((flags & 3) != 0) {
            this.backImage.setOnClickListener(backListener);
            this.shareImage.setOnClickListener(shareListener);
        }
    }
}
