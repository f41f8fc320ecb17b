/*
 * Data binding for a layout with a root LinearLayout, a retry Button and a failure TextView.
 * Setting the view model sets dirty bit 1 and requests a rebind. executeBindings consumes the bits
 * and, when bit 1 or the full-rebind bit 2 is set, installs or clears the retry click listener.
 * The layout observes no fields, so only setViewModel and invalidateAll cause binding work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.impl.R;

/**
 * Binds the retry click of VideoLayerNetwork to retryButton.
 */
public class ShareBindingImpl extends ShareBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block so that mapBindings also captures the failure text view at index
     * 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public ViewModelClickListener mClickListener;
    public long mDirtyFlags;

    public static class ViewModelClickListener implements View.OnClickListener {
        public VideoLayerNetwork viewModel;

        /**
         * Returns null for a null layer, so the button ends up with no click listener.
         */
        public ViewModelClickListener updateViewModel(VideoLayerNetwork layer) {
            this.viewModel = layer;
            if (layer == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onRetryClick(view);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.videoLoadFailedTv, 2);
    }

    public ShareBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three views end up in the bindings array: the root, the retry button and the id-mapped
        // text view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable VideoLayerNetwork layer) {
        this.viewModel = layer;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ViewModelClickListener updatedListener;
        // Copy and reset under the lock, so changes from setters running at the same time are
        // deferred to the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VideoLayerNetwork layer = this.viewModel;
        ViewModelClickListener clickListener = null;
        // Mask 3 means bit 1 (view model) or bit 2 (full rebind); with a null layer no listener is
        // created.
        if (((dirtyFlags & 3) == 0 || layer == null) ? false : true) {
            ViewModelClickListener cachedListener = this.mClickListener;
            if (cachedListener == null) {
                cachedListener = new ViewModelClickListener();
                this.mClickListener = cachedListener;
            }
            updatedListener = cachedListener.updateViewModel(layer);
        } else {
            updatedListener = null;
        }
        // Outside mask 3 the button keeps whatever listener it already has.
        if ((dirtyFlags & 3) != 0) {
            clickListener = updatedListener;
        }
        if ((dirtyFlags & 3) != 0) {
            this.retryButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the full-rebind bit; a pending bit 1 is not lost,
            // because mask 3 covers both.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are never handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false with no side effects.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((VideoLayerNetwork) variable);
        return true;
    }

    public ShareBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero observable fields. In the bindings array, index 0 is the root, 2 the text view and
        // 1 the retry button.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[0], (TextView) bindings[2], (Button) bindings[1]);
        // All bits are set and then narrowed to 2 by invalidateAll, so the first pass binds
        // everything.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
