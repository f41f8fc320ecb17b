/*
 * Binds the photo viewer fragment's layout. The setters store the view model or the handler, set a
 * dirty bit and ask for a rebind. executeBindings later applies only what the bits say changed.
 * The constructor finds the three views and calls invalidateAll, so the first pass sets
 * everything. Every read and write of the flags sits in a block synchronized on the binding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.buzzvideo.photoviewer.impl.R;
import com.bytedance.buzzvideo.photoviewer.impl.ui.contract.PhotoViewerContract;

/**
 * Binding of photo_viewer_fragment: the pager shows the view model's adapter and reports page
 * changes to the handler; the close and download buttons call the handler.
 */
public class PhotoViewerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 photoViewerItemVp;
    @NonNull
    public final View photoViewerCloseIv;
    @NonNull
    public final View photoViewerDownloadIv;

    @Nullable
    public PhotoViewerViewModel mViewModel;
    @Nullable
    public PhotoViewerContract.IView mHandler;

    /**
     * Bit 1 marks a new view model, bit 2 a new handler, bit 4 a full rebind.
     */
    private long dirtyFlags = -1L;

    /**
     * The page callback registered on the pager, kept so a new handler replaces it.
     */
    @Nullable
    private ViewPager2.OnPageChangeCallback pageCallback;

    public PhotoViewerFragmentBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        photoViewerItemVp = root.findViewById(R.id.photoViewerItemVp);
        photoViewerCloseIv = root.findViewById(R.id.photoViewerCloseIv);
        photoViewerDownloadIv = root.findViewById(R.id.photoViewerDownloadIv);
        setRootTag(root);
        // dirtyFlags starts with every bit set, and invalidateAll narrows it to 4. executeBindings
        // treats bit 4 as covering the adapter, the page callback and the click listeners.
        invalidateAll();
    }

    @NonNull
    public static PhotoViewerFragmentBinding bind(@NonNull View view) {
        return new PhotoViewerFragmentBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setViewModel(@Nullable PhotoViewerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Only bit 1 is set. For example, flags 1 gives 1&5=1, so the adapter is set, and
            // 1&6=0, so the page callback and listeners are left as they are.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public PhotoViewerViewModel getViewModel() {
        return mViewModel;
    }

    public void setHandler(@Nullable PhotoViewerContract.IView handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 2 passes mask 6 but not mask 5, so only the page callback is swapped and the
            // adapter stays.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Nullable
    public PhotoViewerContract.IView getHandler() {
        return mHandler;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing drops pending bits 1 and 2, which bit 4 covers anyway
            // because masks 5 and 6 both include it.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Sets a variable by its BR id. An unknown id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PhotoViewerViewModel) variable);
            return true;
        }
        if (BR.handler == variableId) {
            setHandler((PhotoViewerContract.IView) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and cleared in one block, so a setter that runs during this pass
            // leaves its bit for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        PhotoViewerViewModel viewModel = mViewModel;
        PhotoViewerContract.IView handler = mHandler;
        // Mask 5 means a new view model or a full rebind. A null view model leaves whatever
        // adapter the pager already has.
        if ((flags & 5) != 0 && viewModel != null) {
            photoViewerItemVp.setAdapter(viewModel.getAdapter());
        }
        if ((flags & 6) != 0) {
            // The old callback is unregistered first, so a replaced handler stops getting page
            // changes, and a null handler leaves none registered.
            if (pageCallback != null) {
                photoViewerItemVp.unregisterOnPageChangeCallback(pageCallback);
            }
            pageCallback = handler != null ? handler.getOnPageChangeCallback() : null;
            if (pageCallback != null) {
                photoViewerItemVp.registerOnPageChangeCallback(pageCallback);
            }
        }
        if ((flags & 4) != 0) {
            // The listeners read the handler when clicked, so a click before it is set does
            // nothing.
            photoViewerCloseIv.setOnClickListener(v -> {
                if (mHandler != null) mHandler.onClickClose(v);
            });
            photoViewerDownloadIv.setOnClickListener(v -> {
                if (mHandler != null) mHandler.onClickDownload(v);
            });
        }
    }
}
