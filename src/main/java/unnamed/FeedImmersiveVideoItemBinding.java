package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.data.widget.BuzzActionCheckedTextView;
import com.bytedance.buzzvideo.data.widget.BuzzFollowButton;
import com.bytedance.buzzvideo.feed.impl.R;

/**
 * The binding of feed_immersive_video_item: the video and post-patch ad containers, the info bar
 * with its share layout (its LINE button), and the user bar with the author's avatar and name (no
 * ids), the follow button, the title, the comment button (no id), the like view and the more button.
 * It shows the item's author, title, comment count, follow and like state (following them; no follow
 * button on one's own video), and hands the taps to the holder.
 */
public class FeedImmersiveVideoItemBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.feedImmersiveVideoUserInfoBar, 1);
        sViewsWithIds.put(R.id.feedImmersiveVideoTitleTv, 2);
        sViewsWithIds.put(R.id.feedImmersiveVideoItemLikeCtv, 3);
        sViewsWithIds.put(R.id.feedImmersiveVideoContainer, 4);
        sViewsWithIds.put(R.id.feedImmersiveVideoInfoBar, 5);
        sViewsWithIds.put(R.id.feedImmersiveVideoItemShareLyt, 6);
        sViewsWithIds.put(R.id.feedImmersiveAdContainer, 7);
        sViewsWithIds.put(R.id.feedImmersiveVideoItemFollowBtn, 11);
        sViewsWithIds.put(R.id.feedImmersiveVideoItemMoreIv, 12);
        sViewsWithIds.put(R.id.feedImmersiveVideoItemShareBtn, 13);
    }

    public final LinearLayout feedImmersiveVideoUserInfoBar;
    public final TextView feedImmersiveVideoTitleTv;
    public final BuzzActionCheckedTextView feedImmersiveVideoItemLikeCtv;
    public final FrameLayout feedImmersiveVideoContainer;
    public final FrameLayout feedImmersiveVideoInfoBar;
    public final LinearLayout feedImmersiveVideoItemShareLyt;
    public final FrameLayout feedImmersiveAdContainer;
    public final BuzzFollowButton feedImmersiveVideoItemFollowBtn;
    public final ImageView feedImmersiveVideoItemMoreIv;
    public final ImageView feedImmersiveVideoItemShareBtn;

    private final TextView mboundView8;
    private final ImageView mboundView9;
    private final TextView mboundView10;

    private ImmersiveVideoDelegate.ImmersiveVideoViewHolder mHolder;
    private ImmersiveVideoDelegate.ImmersiveVideoItem mItem;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedImmersiveVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FeedImmersiveVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.feedImmersiveVideoUserInfoBar = (LinearLayout) bindings[1];
        this.feedImmersiveVideoTitleTv = (TextView) bindings[2];
        this.feedImmersiveVideoItemLikeCtv = (BuzzActionCheckedTextView) bindings[3];
        this.feedImmersiveVideoContainer = (FrameLayout) bindings[4];
        this.feedImmersiveVideoInfoBar = (FrameLayout) bindings[5];
        this.feedImmersiveVideoItemShareLyt = (LinearLayout) bindings[6];
        this.feedImmersiveAdContainer = (FrameLayout) bindings[7];
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.feedImmersiveVideoItemFollowBtn = (BuzzFollowButton) bindings[11];
        this.feedImmersiveVideoItemMoreIv = (ImageView) bindings[12];
        this.feedImmersiveVideoItemShareBtn = (ImageView) bindings[13];
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setHolder(@Nullable ImmersiveVideoDelegate.ImmersiveVideoViewHolder holder) {
        this.mHolder = holder;
        invalidateAll();
    }

    public void setItem(@Nullable ImmersiveVideoDelegate.ImmersiveVideoItem item) {
        this.mItem = item;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0 to 2 are the item's like, follow and self states.
        if (localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ImmersiveVideoDelegate.ImmersiveVideoViewHolder holder = mHolder;
        ImmersiveVideoDelegate.ImmersiveVideoItem item = mItem;
        if (item != null) {
            feedImmersiveVideoTitleTv.setText(item.getTitle());
            mboundView8.setText(NumberFormatter.format(item.getCommentCount().get()));
            updateRegistration(0, item.isLiked());
            feedImmersiveVideoItemLikeCtv.setChecked(item.isLiked().get());
            ImageBinder2.loadImage(mboundView9, item.getAvatarUrl(), null, null, true, false, false, null, 0, 0f, false, false, null, 0, 0);
            mboundView10.setText(item.getUserName());
            updateRegistration(1, item.isFollowing());
            feedImmersiveVideoItemFollowBtn.setChecked(item.isFollowing().get());
            feedImmersiveVideoItemFollowBtn.setText(item.isFollowing().get() ? R.string.subscribe_following : R.string.subscribe_follow);
            updateRegistration(2, item.isSelf());
            feedImmersiveVideoItemFollowBtn.setVisibility(item.isSelf().get() ? View.GONE : View.VISIBLE);
        }
        if (holder != null) {
            getRoot().setOnClickListener(v -> holder.onItemClick());
            feedImmersiveVideoUserInfoBar.setOnClickListener(holder::onAvatarClick);
            mboundView8.setOnClickListener(holder::onCommentClick);
            feedImmersiveVideoItemLikeCtv.setOnClickListener(holder::onLikeClick);
            feedImmersiveVideoItemShareLyt.setOnClickListener(holder::onShareBarClick);
            feedImmersiveVideoItemFollowBtn.setOnClickListener(holder::onFollowClick);
            feedImmersiveVideoItemMoreIv.setOnClickListener(holder::onShareClick);
            feedImmersiveVideoItemShareBtn.setOnClickListener(v -> holder.onShareButtonClick());
        }
    }

    public static FeedImmersiveVideoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedImmersiveVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from feed_immersive_video_item.
        return (FeedImmersiveVideoItemBinding) bind(component, view, R.layout.feed_immersive_video_item);
    }
}
