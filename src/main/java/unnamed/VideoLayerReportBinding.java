/*
 * Concrete data binding for the report layer layout. The constructor maps seven view slots, wires
 * an included left-shadow layout and creates one click callback, then schedules a first pass with
 * invalidateAll. In dirtyFlags, bit 2 comes from invalidateAll and makes executeBindings set the
 * root click listener, and bit 1 comes from setViewModel. A click on the root calls hideLayer on
 * the current view model. Invalidation, pending checks and the lifecycle owner are passed on to
 * the included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.buzzvideo.video.impl.R;
import com.bytedance.buzzvideo.video.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.video.impl.widget.VideoLayerFullScreenFrameLayout;
import com.bytedance.common.widget.SwipeDismissLayout;

public class VideoLayerReportBinding extends VideoLayerReportBindingBase implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout container;
    @Nullable
    public final BuzzFullScreenLeftShadowBinding leftShadowBinding;
    @Nullable
    public final View.OnClickListener clickCallback;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 2 before any binding runs.
     */
    public long dirtyFlags = -1L;

    public VideoLayerReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array using sIncludes and sViewsWithIds; slot 0 holds the
        // root layout passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public VideoLayerReportBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (VideoLayerFullScreenFrameLayout) _bindings[0], (LinearLayout) _bindings[4], (LinearLayout) _bindings[6], (ScrollView) _bindings[5], (SwipeDismissLayout) _bindings[3]);
        this.container = (LinearLayout) _bindings[1];
        this.container.setTag(null);
        this.leftShadowBinding = (BuzzFullScreenLeftShadowBinding) _bindings[2];
        // Registering the included binding lets it rebind along with this one.
        this.setContainedBinding(this.leftShadowBinding);
        this.rootLayout.setTag(null);
        this.setRootTag(_root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick.
        this.clickCallback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a full invalidation replaces any pending bit, and bit 2 on
            // its own applies the click listener again.
            this.dirtyFlags = 2L;
        }

        this.leftShadowBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending when this binding has dirty bits or the included binding still has work.
        return this.leftShadowBinding.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((ReportLayer) value);
        } else {
            // Only viewModel is accepted; false tells the caller that this binding does not know
            // the variable.
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReportLayer value) {
        this.viewModel = value;
        synchronized (this) {
            // Bit 1 marks a new view model; the click callback reads viewModel at click time, so
            // no view needs updating for it.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, then applied outside it.
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The listener is set only on a pass that follows invalidateAll.
        if ((pendingFlags & 2L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }

        executeBindingsOn(this.leftShadowBinding);
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ReportLayer currentViewModel = this.viewModel;
        // A click before a view model is set does nothing.
        boolean hasViewModel = currentViewModel != null ? true : false;
        if (hasViewModel) {
            currentViewModel.hideLayer();
        }

    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.leftShadowBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked, so no field change triggers a rebind.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Slot 1 includes the shadow layout, with its binding at slot 2; the views with ids map to
        // slots 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"buzz_full_screen_left_shadow_layout"}, new int[]{2}, new int[]{com.bytedance.buzzvideo.data.R.layout.buzz_full_screen_left_shadow_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoLayerReportSwipeDismissLyt, 3);
        sViewsWithIds.put(R.id.videoLayerReportContainerLyt, 4);
        sViewsWithIds.put(R.id.videoLayerReportScrollView, 5);
        sViewsWithIds.put(R.id.videoLayerReportLyt, 6);
    }
}
