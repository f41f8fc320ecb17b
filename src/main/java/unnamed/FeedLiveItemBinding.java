/*
 * Ties the live card's root click to its view holder and exposes the preview container. setItem
 * and setViewHolder store their value, mark a dirty bit and schedule a rebind. executeBindings
 * then reads only the holder bit and puts a listener on the root that calls onWatchClick with
 * false, or removes the listener when the holder is null.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bytedance.buzzvideo.feed.impl.R;

/**
 * The binding of feed_live_item: the live card's item and holder, and the container its preview
 * plays in (the view tagged binding_1). A tap on the card enters the room through the holder.
 */
public class FeedLiveItemBinding extends ViewDataBinding {

    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final FrameLayout previewContainer;

    @Nullable
    private LiveItemBinder.LiveItem mItem;

    @Nullable
    private LiveItemBinder.ViewHolder mViewHolder;

    public FeedLiveItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 the preview container, both found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FeedLiveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.previewContainer = (FrameLayout) bindings[1];
        this.previewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public LiveItemBinder.LiveItem getItem() {
        return mItem;
    }

    public void setItem(@Nullable LiveItemBinder.LiveItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that item changed; the holder setter below sends no such
        // notification.
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Nullable
    public LiveItemBinder.ViewHolder getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(@Nullable LiveItemBinder.ViewHolder viewHolder) {
        this.mViewHolder = viewHolder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 marks both the item bit and the holder bit.
            mDirtyFlags = 0x3L;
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
        // Only the item can be set by id; the holder has to go through setViewHolder.
        if (variableId == BR.item) {
            setItem((LiveItemBinder.LiveItem) variable);
            return true;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveItemBinder.ViewHolder viewHolder = mViewHolder;
        if ((dirtyFlags & 0x2L) != 0) {
            // The lambda captures this pass's holder, so a later setViewHolder needs another pass
            // before clicks reach the new holder. A null holder removes the listener.
            getRoot().setOnClickListener(viewHolder == null ? null : v -> viewHolder.onWatchClick(v, false));
        }
    }

    public static FeedLiveItemBinding bind(@NonNull View root) {
        // Returns the binding for a view of feed_live_item using the default component.
        return (FeedLiveItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.feed_live_item);
    }
}
