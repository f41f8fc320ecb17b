package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;

/**
 * Binds an image model and a click target to a root RelativeLayout and an ImageView, recording
 * pending changes as bit flags in mDirtyFlags and applying them in executeBindings.
 */
public class VideoGifItemBinding extends VideoGifLayerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on first use in executeBindings and kept, so later rebinds reuse one listener and
     * only swap its presenter.
     */
    public PresenterClickListener mDataOnForePlayClickListener;
    // bit 1: gifModel, bit 2: data, bit 4: invalidate all
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Maps this view id to slot 2 of the bindings array, which the second constructor passes
        // to the superclass as its second ImageView.
        sViewsWithIds.put(R.id.videoLytGifIv, 2);
    }

    public VideoGifItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root RelativeLayout, and slots 1 and
        // 2 are the two image views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public VideoGifItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playImage.setTag(null);
        setRootTag(root);
        // Marks every flag dirty so the first executeBindings pass applies both variables, even if
        // neither setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 instead of OR-ing it in. Both executeBindings masks (5 and 6) include 4,
            // so both branches run whatever other bits were pending.
            this.mDirtyFlags = 4;
        }
        requestRebind();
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
    public void setGifModel(@Nullable VideoContract.IGifModel iGifModel) {
        this.mGifModel = iGifModel;
        synchronized (this) {
            // The OR keeps any bit already pending for data, so a later pass still refreshes both.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.gifModel);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable GifForeplayLayer gifItem) {
        this.mData = gifItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reads and clears the flags under one lock, so a setter called while bindings run
            // sets fresh bits and asks for another pass.
            this.mDirtyFlags = 0L;
        }
        VideoContract.IGifModel gifModel = this.mGifModel;
        GifForeplayLayer data = this.mData;
        // Mask 5 is bits 1 and 4. For example, dirtyFlags 2 (only data set) gives 0 here, so the
        // image is not reloaded.
        long gifModelDirty = 5L & dirtyFlags;
        PresenterClickListener clickListener = null;
        String coverThumbnail;
        String coverUrl;
        if (gifModelDirty != 0L && gifModel != null) {
            coverUrl = gifModel.getCoverUrl();
            coverThumbnail = gifModel.getCoverThumbnail();
        } else {
            // A dirty but null model still reaches loadImage, with both URLs null.
            coverUrl = null;
            coverThumbnail = null;
        }
        // Mask 6 is bits 2 and 4, so the click listener is refreshed when data changes or on a
        // full invalidation.
        long dataDirty = dirtyFlags & 6L;
        if (dataDirty != 0L && data != null) {
            PresenterClickListener listener = this.mDataOnForePlayClickListener;
            if (listener == null) {
                listener = new PresenterClickListener();
                this.mDataOnForePlayClickListener = listener;
            }
            clickListener = listener.setPresenter(data);
        }
        if (dataDirty != 0L) {
            // When data is null, clickListener stays null, which removes the root view's click
            // listener.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if (gifModelDirty != 0L) {
            ImageView image = this.playImage;
            // The placeholder is a drawable built from the N100_5 color resource.
            ImageBinder2.loadImage(image, coverUrl, null, coverThumbnail, false, false, false,
                    Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(image, R.color.N100_5)), 0,
                    0.0F, false, false, null, 0, 0);
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true only for the gifModel and data ids, so callers can tell whether this
        // binding accepted the variable.
        if (BR.gifModel == i) {
            setGifModel((VideoContract.IGifModel) obj);
            return true;
        } else if (BR.data != i) {
            return false;
        } else {
            setData((GifForeplayLayer) obj);
            return true;
        }
    }

    public static class PresenterClickListener implements View.OnClickListener {

        public GifForeplayLayer presenter;

        public PresenterClickListener setPresenter(GifForeplayLayer gifItem) {
            this.presenter = gifItem;
            if (gifItem == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // No null check is needed here only because setPresenter returns null for a null
            // presenter, and the binding then attaches no listener.
            this.presenter.onForePlayClick(view);
        }
    }
}
