/*
 * Data binding for a row that shows a cover image, title, author name, comment counts, time, a
 * play icon and a checkbox inside a check layout. The constructor receives each view already found
 * in the row and keeps it as a public field. The setters for the row model, playable flag, click
 * holder, max lines and progress are abstract and left to the concrete ItemBinding, which bind
 * creates from a row view. Only the item has a getter here.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of feed_video_left_cover_item (ItemBinding binds it): a feed row with its cover on the
 * left, its title, author, comment count and time, and a checkbox for the check mode.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView commentCountView;
    @NonNull
    public final ConstraintLayout checkLayout;
    @NonNull
    public final ShapeableImageView coverView;
    @NonNull
    public final EmojiAppCompatTextView authorNameView;
    @NonNull
    public final TextView commentTotalView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final EmojiAppCompatTextView titleView;
    @NonNull
    public final ImageView playIconView;

    @Bindable
    protected LeftCoverFeedItem.LeftCoverItemModel mItem;
    @Bindable
    protected Boolean mPlayable;
    @Bindable
    protected LeftCoverFeedItem.LeftCoverViewHolder mClickCallback;
    @Bindable
    protected Integer mMaxLinesValue;

    protected ItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            CheckBox checkBox, TextView commentCountView, ConstraintLayout checkLayout,
            ShapeableImageView coverView, EmojiAppCompatTextView authorNameView, TextView commentTotalView,
            TextView timeView, EmojiAppCompatTextView titleView, ImageView playIconView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.commentCountView = commentCountView;
        this.checkLayout = checkLayout;
        this.coverView = coverView;
        this.authorNameView = authorNameView;
        this.commentTotalView = commentTotalView;
        this.timeView = timeView;
        this.titleView = titleView;
        this.playIconView = playIconView;
    }

    /**
     * Binds a row view inflated from feed_video_left_cover_item.
     */
    @NonNull
    public static ItemBindingBase bind(@NonNull View view) {
        // Uses the default binding component set through DataBindingUtil; the view should be the
        // root of the row layout so that the subclass finds its child views.
        return new ItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    /**
     * This class has no field for progress, so any stored value lives only in the subclass.
     */
    public abstract void setProgress(@Nullable Float progress);

    public abstract void setItem(@Nullable LeftCoverFeedItem.LeftCoverItemModel item);

    @Nullable
    public LeftCoverFeedItem.LeftCoverItemModel getItem() {
        // Null until a subclass stores an item in mItem.
        return mItem;
    }

    public abstract void setPlayable(@Nullable Boolean playable);

    public abstract void setClickCallback(@Nullable LeftCoverFeedItem.LeftCoverViewHolder clickCallback);

    public abstract void setMaxLinesValue(@Nullable Integer maxLinesValue);
}
