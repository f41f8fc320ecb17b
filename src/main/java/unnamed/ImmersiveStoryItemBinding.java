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
import com.bytedance.buzzvideo.data.widget.BuzzCheckableImageButton;
import com.bytedance.buzzvideo.feed.impl.R;

/**
 * The binding of feed_immersive_story_item: the video view and the like animation's container
 * over it, the back button, and the bottom bar with the author (avatar and name), the title, the
 * comment box and icon, the like (its count), the dislike, the share and the more buttons. It
 * shows the story's author, title and like and dislike state (following them), and hands the taps
 * to the holder.
 */
public class ImmersiveStoryItemBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.feedImmersiveStoryItemVideoView, 1);
        sViewsWithIds.put(R.id.feedImmersiveStoryLikeContainer, 2);
        sViewsWithIds.put(R.id.feedImmersiveStoryItemBackIv, 3);
        sViewsWithIds.put(R.id.feedImmersiveStoryItemBottomLyt, 4);
        sViewsWithIds.put(R.id.feedImmersiveStoryItemAuthorIv, 5);
        sViewsWithIds.put(R.id.feedImmersiveStoryItemTitleTv, 6);
        sViewsWithIds.put(R.id.feedImmersiveStoryItemCommentIv, 7);
        sViewsWithIds.put(R.id.feedImmersiveStoryItemLikeCountTv, 8);
        sViewsWithIds.put(R.id.feedImmersiveStoryItemDislikeCib, 9);
        sViewsWithIds.put(R.id.feedImmersiveStoryItemMoreIv, 13);
    }

    public final FrameLayout feedImmersiveStoryItemVideoView;
    public final FrameLayout feedImmersiveStoryLikeContainer;
    public final ImageView feedImmersiveStoryItemBackIv;
    public final LinearLayout feedImmersiveStoryItemBottomLyt;
    public final ImageView feedImmersiveStoryItemAuthorIv;
    public final TextView feedImmersiveStoryItemTitleTv;
    public final ImageView feedImmersiveStoryItemCommentIv;
    public final BuzzActionCheckedTextView feedImmersiveStoryItemLikeCountTv;
    public final BuzzCheckableImageButton feedImmersiveStoryItemDislikeCib;
    public final ImageView feedImmersiveStoryItemMoreIv;

    private final TextView mboundView10;
    private final TextView mboundView11;
    private final ImageView mboundView12;

    private ImmersiveStoryBinder.StoryViewHolder mViewHolder;
    private ImmersiveStoryBinder.StoryItem mItem;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ImmersiveStoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ImmersiveStoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.feedImmersiveStoryItemVideoView = (FrameLayout) bindings[1];
        this.feedImmersiveStoryLikeContainer = (FrameLayout) bindings[2];
        this.feedImmersiveStoryItemBackIv = (ImageView) bindings[3];
        this.feedImmersiveStoryItemBottomLyt = (LinearLayout) bindings[4];
        this.feedImmersiveStoryItemAuthorIv = (ImageView) bindings[5];
        this.feedImmersiveStoryItemTitleTv = (TextView) bindings[6];
        this.feedImmersiveStoryItemCommentIv = (ImageView) bindings[7];
        this.feedImmersiveStoryItemLikeCountTv = (BuzzActionCheckedTextView) bindings[8];
        this.feedImmersiveStoryItemDislikeCib = (BuzzCheckableImageButton) bindings[9];
        this.feedImmersiveStoryItemMoreIv = (ImageView) bindings[13];
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewHolder(@Nullable ImmersiveStoryBinder.StoryViewHolder viewHolder) {
        this.mViewHolder = viewHolder;
        invalidateAll();
    }

    public void setItem(@Nullable ImmersiveStoryBinder.StoryItem item) {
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
        // Fields 0 to 2 are the item's like state, like count and dislike state.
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
        ImmersiveStoryBinder.StoryViewHolder holder = mViewHolder;
        ImmersiveStoryBinder.StoryItem item = mItem;
        if (item != null) {
            ImageBinder2.loadImage(feedImmersiveStoryItemAuthorIv, item.getAvatarUrl(), null, null, true, false, false, null, 0, 0f, false, false, null, 0, 0);
            mboundView10.setText(item.getUserName());
            feedImmersiveStoryItemTitleTv.setText(item.getTitle());
            updateRegistration(0, item.isLiked());
            updateRegistration(1, item.getLikeCount());
            updateRegistration(2, item.isDisliked());
            feedImmersiveStoryItemLikeCountTv.setChecked(item.isLiked().get());
            feedImmersiveStoryItemLikeCountTv.setText(NumberFormatter.format(item.getLikeCount().get()));
            feedImmersiveStoryItemDislikeCib.setChecked(item.isDisliked().get());
        }
        if (holder != null) {
            feedImmersiveStoryItemBackIv.setOnClickListener(v -> holder.onBackClick());
            feedImmersiveStoryItemAuthorIv.setOnClickListener(holder::openAuthorProfile);
            mboundView10.setOnClickListener(holder::openAuthorProfile);
            mboundView11.setOnClickListener(holder::openCommentPanelSilently);
            feedImmersiveStoryItemCommentIv.setOnClickListener(holder::openCommentPanelFromIcon);
            feedImmersiveStoryItemLikeCountTv.setOnClickListener(v -> holder.toggleLike());
            feedImmersiveStoryItemDislikeCib.setOnClickListener(v -> holder.dislikeItem());
            mboundView12.setOnClickListener(holder::showSimpleSharePanel);
            feedImmersiveStoryItemMoreIv.setOnClickListener(holder::showSharePanel);
        }
    }

    public static ImmersiveStoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImmersiveStoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from feed_immersive_story_item.
        return (ImmersiveStoryItemBinding) bind(component, view, R.layout.feed_immersive_story_item);
    }
}
