/*
 * Holds direct references to the five views of an ad row's bottom bar, found once when the binding
 * is built. No variables are bound, so the dirty-flag cycle only tracks whether a rebind is
 * pending: invalidateAll sets one bit and schedules executeBindings, and executeBindings clears
 * that bit. FeedAdVideoLargeItemBinding builds one of these over its included bottom-bar view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.feed.impl.R;

/**
 * The binding of feed_ad_bottom_bar: the app icon, source, label, call-to-action and more icon of
 * an ad row.
 */
public class FeedAdBottomBarBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adAppIconIv, 1);
        sViewsWithIds.put(R.id.adSourceTv, 2);
        sViewsWithIds.put(R.id.adLabelTv, 3);
        sViewsWithIds.put(R.id.adCTATv, 4);
        sViewsWithIds.put(R.id.adMoreIconIv, 5);
    }

    @NonNull
    public final ImageView adAppIconIv;
    @NonNull
    public final TextView adSourceTv;
    @NonNull
    public final TextView adLabelTv;
    @NonNull
    public final TextView adCTATv;
    @NonNull
    public final ImageView adMoreIconIv;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any rebind reads it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedAdBottomBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FeedAdBottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.adAppIconIv = (ImageView) bindings[1];
        this.adSourceTv = (TextView) bindings[2];
        this.adLabelTv = (TextView) bindings[3];
        this.adCTATv = (TextView) bindings[4];
        this.adMoreIconIv = (ImageView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings. With nothing to bind, that pass only clears the flag, and
        // hasPendingBindings then reports false.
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
