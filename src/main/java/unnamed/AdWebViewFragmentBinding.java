/*
 * Hand-written data binding for the ad web page's title bar. setHandler and invalidateAll set
 * dirty bits and request a rebind. executeBindings takes and clears the bits under the lock,
 * re-observes the handler's titleData as local field 0, and then updates the title text or the two
 * click listeners as the masks require. A new title value reaches onFieldChange and sets bit 1.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.ad.impl.R;

/**
 * Data binding for the ad_web_view_fragment layout: the title bar shows the handler's titleData,
 * its back and more buttons call the handler's onClickBack and onClickMore.
 */
public class AdWebViewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView webPageBackIv;
    @NonNull
    public final ImageView webPageMoreIv;
    @NonNull
    public final ProgressBar webPageProgressBar;
    @NonNull
    public final View webPageTitleBar;
    @NonNull
    public final TextView webPageTitleTv;
    @NonNull
    public final FrameLayout webContainer;
    @Nullable
    private AdWebPageFragment handler;
    // Dirty bits: 1 = title data, 2 = handler, 4 = invalidate all
    public long mDirtyFlags = -1L;

    public AdWebViewFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The one local field is the slot for the handler's titleData. webContainer is found by
        // the id webViewContainer, which differs from the field's name.
        super(bindingComponent, root, 1);
        webPageBackIv = root.findViewById(R.id.webPageBackIv);
        webPageMoreIv = root.findViewById(R.id.webPageMoreIv);
        webPageProgressBar = root.findViewById(R.id.webPageProgressBar);
        webPageTitleBar = root.findViewById(R.id.webPageTitleBar);
        webPageTitleTv = root.findViewById(R.id.webPageTitleTv);
        webContainer = root.findViewById(R.id.webViewContainer);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AdWebViewFragmentBinding bind(@NonNull View view) {
        // Builds with no binding component. view must already be this layout's root, since the
        // constructor looks up its ids under it.
        return new AdWebViewFragmentBinding(null, view);
    }

    @Nullable
    public AdWebPageFragment getHandler() {
        return handler;
    }

    public void setHandler(@Nullable AdWebPageFragment handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 2 lies in masks 7 and 6, so a new handler refreshes both the title and the
            // listeners.
            mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Called from the constructor, this replaces the initial -1. Bit 4 lies in both masks,
            // so the first pass runs both blocks.
            mDirtyFlags = 4;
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
        // No id is accepted; the handler is set only through setHandler.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the handler's titleData.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AdWebPageFragment handler = this.handler;
        MutableLiveData<String> titleData = handler != null ? handler.getTitleData() : null;
        // Registering each pass makes the binding follow the current handler's titleData. A null
        // handler registers null and drops the old observation.
        updateLiveDataRegistration(0, titleData);
        // Mask 7 is bits 1, 2 and 4. For example, a new title value alone leaves flags 1: 1 & 7 =
        // 1 updates the text, while 1 & 6 = 0 leaves the listeners as they are.
        if ((dirtyFlags & 7) != 0) {
            webPageTitleTv.setText(titleData != null ? titleData.getValue() : null);
        }
        if ((dirtyFlags & 6) != 0) {
            // Each lambda captures this pass's handler. A null handler removes both listeners.
            webPageBackIv.setOnClickListener(handler == null ? null : v -> handler.onClickBack(v));
            webPageMoreIv.setOnClickListener(handler == null ? null : v -> handler.onClickMore(v));
        }
    }
}
