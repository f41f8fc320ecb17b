/*
 * A concrete binding with one variable, the splash layer. setSplashLayer and invalidateAll each
 * set a dirty bit and request a rebind. executeBindings later takes and clears the bits, then
 * points both click listeners at the layer's methods, or clears them when the layer is null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bytedance.buzzvideo.popup.impl.R;
import com.bytedance.buzzvideo.popup.impl.layer.splash.SplashLayer;

/**
 * The binding of popup_splash_fragment: its views found by id; a tap on the image goes to the
 * splash layer's handleClick, a tap on the skip text to its handleSkip.
 */
public class PopupSplashFragmentBinding2 extends PopupSplashFragmentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views fill slots 1 to 3 of the mapBindings array; slot 0 is left for the layout
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splashIv, 1);
        sViewsWithIds.put(R.id.splashLogoIv, 2);
        sViewsWithIds.put(R.id.splashSkipTv, 3);
    }

    /**
     * Bit 0x1 marks a new splash layer and bit 0x2 a full invalidate; the constructor's
     * invalidateAll replaces this starting value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupSplashFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PopupSplashFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setSplashLayer(SplashLayer splashLayer) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new layer.
        this.mSplashLayer = splashLayer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a change made while the listeners
            // are being set lands as a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SplashLayer splashLayer = mSplashLayer;
        // Either bit rebinds both listeners. For example, after setSplashLayer(null), 0x1 & 0x3 is
        // non-zero and both views lose their click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // android:onClick="@{splashLayer::handleClick}" on the image, "@{splashLayer::handleSkip}" on the skip text
            splashIv.setOnClickListener(splashLayer == null ? null : splashLayer::handleClick);
            splashSkipTv.setOnClickListener(splashLayer == null ? null : splashLayer::handleSkip);
        }
    }
}
