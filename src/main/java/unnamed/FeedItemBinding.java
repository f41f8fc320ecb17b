/*
 * Data binding for a feed item layout. It keeps the impression-tracking frame, the shapeable
 * thumbnail and the title text that the constructor receives, plus two bindable variables: the
 * feed bean and the user item view holder. Subclasses must implement the two setters for those
 * variables.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.article.common.impression.ImpressionFrameLayout;
import com.bytedance.common.bean.FeedBean;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FeedItemBinding extends ViewDataBinding {

    @Bindable
    public FeedBean feedBean;

    @Bindable
    public RecommendUserLargeItem.UserItemViewHolder viewState;

    @NonNull
    public final ImpressionFrameLayout impressionLayout;

    @NonNull
    public final ShapeableImageView thumbnailImage;

    @NonNull
    public final TextView titleText;

    /**
     * The binding component, root view and code go to ViewDataBinding, and the three child views
     * are stored in final fields that are never reassigned.
     */
    public FeedItemBinding(
            Object bindingComponent,
            View view,
            int code,
            ImpressionFrameLayout parent,
            ShapeableImageView image,
            TextView text
    ) {
        super(bindingComponent, view, code);
        this.impressionLayout = parent;
        this.thumbnailImage = image;
        this.titleText = text;
    }

    public abstract void setFeedBean(@Nullable FeedBean feedBean);

    public abstract void setViewState(@Nullable RecommendUserLargeItem.UserItemViewHolder viewHolder);
}
