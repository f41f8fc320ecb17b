package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.bytedance.article.common.impression.ImpressionFrameLayout;
import com.bytedance.common.bean.FeedBean;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The binding of feed_recommend_media_item: the FeedItemBinding that a recommended-user card
 * (FeedRecommendMediaItemBindingImpl) includes twice, one for each of the user's videos: its title
 * and cover, a tap on either opening the video's detail page through the card's holder.
 */
public class FeedRecommendMediaItemBinding extends FeedItemBinding {

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedRecommendMediaItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FeedRecommendMediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImpressionFrameLayout) bindings[0],
                (ShapeableImageView) bindings[1], (android.widget.TextView) bindings[2]);
        impressionLayout.setTag(null);
        thumbnailImage.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFeedBean(@Nullable FeedBean feedBean) {
        this.feedBean = feedBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewState(@Nullable RecommendUserLargeItem.UserItemViewHolder viewHolder) {
        this.viewState = viewHolder;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The video's title, and its cover through Glide (the card restarts and clears that load).
        if (feedBean != null) {
            titleText.setText(feedBean.getTitle());
            Glide.with(thumbnailImage).load(feedBean.getCoverUrl()).into(thumbnailImage);
        }
        FeedBean bean = feedBean;
        RecommendUserLargeItem.UserItemViewHolder holder = viewState;
        View.OnClickListener open = bean == null || holder == null ? null : v -> holder.openDetailPage(bean);
        thumbnailImage.setOnClickListener(open);
        titleText.setOnClickListener(open);
    }
}
