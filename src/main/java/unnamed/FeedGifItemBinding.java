/*
 * Declares the shape of the GIF card binding: the eight views it holds and two bindable variables,
 * the item data and the view holder. A concrete subclass passes the views it found to the
 * protected constructor and implements both setters. bind returns that concrete object for an
 * already inflated view of this layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.bytedance.buzzvideo.data.widget.BuzzActionCheckedTextView;
import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.common.applog.impression.ImpressionConstraintLayout;

/**
 * The binding of feed_gif_item: the GIF card's title, GIF container and action bar (comment,
 * like, dislike, share, more), with the item and the holder that handles its clicks.
 * ActionBarBinding is its generated implementation.
 */
public abstract class FeedGifItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentView;
    @NonNull
    public final FrameLayout gifContainer;
    @NonNull
    public final BuzzActionCheckedTextView dislikeView;
    @NonNull
    public final BuzzActionCheckedTextView likeView;
    @NonNull
    public final ImageView moreView;
    @NonNull
    public final ImpressionConstraintLayout rootLayout;
    @NonNull
    public final ImageView shareView;
    @NonNull
    public final EmojiAppCompatTextView titleView;

    /**
     * Marked bindable, so data binding generates a variable id for it. Subclasses hold the current
     * item here for their rebind pass.
     */
    @Bindable
    protected GifFeedItem.GifFeedItemData mViewModel;
    @Bindable
    protected GifFeedItem.GifFeedViewHolder mHandler;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by it.
     */
    protected FeedGifItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView commentView, FrameLayout gifContainer, BuzzActionCheckedTextView dislikeView,
            BuzzActionCheckedTextView likeView, ImageView moreView, ImpressionConstraintLayout rootLayout,
            ImageView shareView, EmojiAppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.commentView = commentView;
        this.gifContainer = gifContainer;
        this.dislikeView = dislikeView;
        this.likeView = likeView;
        this.moreView = moreView;
        this.rootLayout = rootLayout;
        this.shareView = shareView;
        this.titleView = titleView;
    }

    /**
     * Each implementation decides which dirty bit this sets and which views it rebinds.
     */
    public abstract void setViewModel(@Nullable GifFeedItem.GifFeedItemData viewModel);

    public abstract void setHandler(@Nullable GifFeedItem.GifFeedViewHolder handler);

    /**
     * Uses the default binding component. The cast assumes the view's layout maps to a subclass of
     * this type.
     */
    public static FeedGifItemBinding bind(@NonNull View view) {
        return (FeedGifItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.feed_gif_item);
    }
}
