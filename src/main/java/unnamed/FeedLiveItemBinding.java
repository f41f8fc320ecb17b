package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bumptech.glide.Glide;
import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.buzzvideo.feed.impl.R;

/**
 * The binding of feed_live_item: the live card's item and holder, and the container its preview
 * plays in (the view tagged binding_1), fading in over the cover as the preview starts. It shows
 * the room's cover, title and viewer count, the anchor's avatar and name, the follower count and
 * the follow button (following the item's follow state, hidden on one's own card). A tap on the card enters the room through
 * the holder; the avatar enters it as video_head, the follow button follows or unfollows the
 * anchor, the more button opens the share panel.
 */
public class FeedLiveItemBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.feedLiveItemAvatarV, 5);
        sViewsWithIds.put(R.id.feedLiveItemNameTv, 6);
        sViewsWithIds.put(R.id.feedLiveItemFansCountTv, 7);
        sViewsWithIds.put(R.id.feedLiveItemFollowCtv, 8);
        sViewsWithIds.put(R.id.feedLiveItemMoreIv, 9);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final FrameLayout previewContainer;
    public final ImageView coverIv;
    public final TextView viewerCountTv;
    public final TextView titleTv;
    public final BuzzNormalUserAvatarView feedLiveItemAvatarV;
    public final TextView feedLiveItemNameTv;
    public final TextView feedLiveItemFansCountTv;
    public final CheckedTextView feedLiveItemFollowCtv;
    public final ImageView feedLiveItemMoreIv;

    @Nullable
    private LiveItemBinder.LiveItem mItem;

    @Nullable
    private LiveItemBinder.ViewHolder mViewHolder;

    public FeedLiveItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FeedLiveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5);
        ((View) bindings[0]).setTag(null);
        this.previewContainer = (FrameLayout) bindings[1];
        this.previewContainer.setTag(null);
        this.coverIv = (ImageView) bindings[2];
        this.coverIv.setTag(null);
        this.viewerCountTv = (TextView) bindings[3];
        this.viewerCountTv.setTag(null);
        this.titleTv = (TextView) bindings[4];
        this.titleTv.setTag(null);
        this.feedLiveItemAvatarV = (BuzzNormalUserAvatarView) bindings[5];
        this.feedLiveItemNameTv = (TextView) bindings[6];
        this.feedLiveItemFansCountTv = (TextView) bindings[7];
        this.feedLiveItemFollowCtv = (CheckedTextView) bindings[8];
        this.feedLiveItemMoreIv = (ImageView) bindings[9];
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
        if (variableId == BR.item) {
            setItem((LiveItemBinder.LiveItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0 and 1 are the preview's state and progress, 2 to 4 the follow state, the
        // follower count and whether the anchor is oneself.
        synchronized (this) {
            mDirtyFlags |= localFieldId < 2 ? 0x4L : 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveItemBinder.ViewHolder viewHolder = mViewHolder;
        LiveItemBinder.LiveItem item = mItem;
        if ((dirtyFlags & 0x1L) != 0 && item != null) {
            Glide.with(coverIv).load(item.getCoverUrl()).into(coverIv);
            titleTv.setText(item.getTitle());
            viewerCountTv.setText(getRoot().getResources().getQuantityString(R.plurals.pm_viewer, item.getViewerCount(), item.getViewerCount()));
            feedLiveItemAvatarV.setAvatarUrl(item.getAvatarUrl());
            feedLiveItemNameTv.setText(item.getAuthorName());
            updateRegistration(0, item.getPreviewing());
            updateRegistration(1, item.getPreviewProgress());
            updateRegistration(2, item.isFollowing());
            updateRegistration(3, item.getFollowerCount());
            updateRegistration(4, item.isSelf());
        }
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            coverIv.setVisibility(item.getPreviewing().get() ? View.INVISIBLE : View.VISIBLE);
            previewContainer.setAlpha(item.getPreviewProgress().get());
        }
        if ((dirtyFlags & 0x9L) != 0 && item != null) {
            int followers = item.getFollowerCount().get();
            feedLiveItemFansCountTv.setText(getRoot().getResources().getQuantityString(R.plurals.pm_live_page_follower, followers, followers));
            feedLiveItemFollowCtv.setChecked(item.isFollowing().get());
            feedLiveItemFollowCtv.setVisibility(item.isSelf().get() ? View.GONE : View.VISIBLE);
            feedLiveItemFollowCtv.setText(item.isFollowing().get() ? R.string.subscribe_following : R.string.subscribe_follow);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            getRoot().setOnClickListener(viewHolder == null ? null : v -> viewHolder.onWatchClick(v, false));
            feedLiveItemAvatarV.setOnClickListener(viewHolder == null ? null : viewHolder::onHeadClick);
            feedLiveItemFollowCtv.setOnClickListener(viewHolder == null ? null : viewHolder::onFollowClick);
            feedLiveItemMoreIv.setOnClickListener(viewHolder == null ? null : viewHolder::onClickMore);
        }
    }

    public static FeedLiveItemBinding bind(@NonNull View root) {
        return (FeedLiveItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.feed_live_item);
    }
}
