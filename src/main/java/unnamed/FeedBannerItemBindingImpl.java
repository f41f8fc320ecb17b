/*
 * Binds a banner row. It reads from the item whether there are several banners and sets the page
 * indicator's visibility from that flag. The pager, container, indicator and mask view are passed
 * to FeedBannerItemBinding. setItem sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and updates the indicator when the item bit or the
 * full-rebind bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bytedance.buzzvideo.data.widget.BannerViewPagerIndicator;
import com.bytedance.buzzvideo.data.widget.RecycleBannerViewPager;
import com.bytedance.buzzvideo.feed.impl.R;

/**
 * The binding of feed_banner_item: the dot indicator shows only for a model with more than one
 * banner. Bits of mDirtyFlags: 0x1 item, 0x4 everything.
 */
public class FeedBannerItemBindingImpl extends FeedBannerItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The pager and the mask are mapped by id into slots 2 and 3. The container (slot 0) and
        // the indicator (slot 1) come from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedBanner, 2);
        sViewsWithIds.put(R.id.feedBannerMaskV, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FeedBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes the container, and slot 1 becomes the indicator.
        super(bindingComponent, root, 0
            , (RecycleBannerViewPager) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (BannerViewPagerIndicator) bindings[1]
            , (View) bindings[3]);
        this.container.setTag(null);
        this.indicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls within mask 0x5, so a full rebind also sets the indicator.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Both known ids return true, even though setViewState stores nothing; any other id
        // returns false.
        if (BR.item == variableId) {
            setItem((FeedBannerItem.BannerItemModel) variable);
        } else if (BR.viewState == variableId) {
            setViewState((FeedBannerItem.BannerViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable FeedBannerItem.BannerItemModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewState(@Nullable FeedBannerItem.BannerViewHolder viewState) {
        // The layout reads nothing of the view holder.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedBannerItem.BannerItemModel item = mItem;
        boolean itemMultipleBanners = false;
        // Runs for the item bit or the full bit. A null item leaves the flag false, so the
        // indicator gets the same visibility as an item with a single banner.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.multipleBanners
                itemMultipleBanners = item.hasMultipleBanners();
            }
            this.indicator.setVisibility(VisibilityUtils.toVisibility(itemMultipleBanners));
        }
    }
}
