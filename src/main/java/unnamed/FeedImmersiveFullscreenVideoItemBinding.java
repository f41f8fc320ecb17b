/*
 * Maps the immersive fullscreen page's two containers out of the inflated view so callers can
 * place the video and the ad in them. No value is bound, so each rebind only clears the dirty
 * flags.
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

/**
 * The binding of feed_immersive_fullscreen_video_item: the page's video container and the
 * container of its post-patch ad. The layout binds no variable.
 */
public class FeedImmersiveFullscreenVideoItemBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both containers are found by id; 1 and 2 are their slots in the array mapBindings fills,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.feedImmersiveFullscreenVideoContainer, 1);
        sViewsWithIds.put(R.id.feedImmersiveFullscreenAdContainer, 2);
    }

    @NonNull
    public final FrameLayout feedImmersiveFullscreenVideoContainer;

    @NonNull
    public final FrameLayout postPatchAdContainer;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedImmersiveFullscreenVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FeedImmersiveFullscreenVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since the layout reads no observable.
        super(bindingComponent, root, 0);
        this.feedImmersiveFullscreenVideoContainer = (FrameLayout) bindings[1];
        this.postPatchAdContainer = (FrameLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for everything, as there are no variables to track separately.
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
        // No variable belongs to this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views, so a pass only clears the flags, which
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }

    public static FeedImmersiveFullscreenVideoItemBinding bind(@NonNull View view) {
        // Looks up or creates the binding for a view of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedImmersiveFullscreenVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from feed_immersive_fullscreen_video_item.
        return (FeedImmersiveFullscreenVideoItemBinding) bind(component, view, R.layout.feed_immersive_fullscreen_video_item);
    }
}
