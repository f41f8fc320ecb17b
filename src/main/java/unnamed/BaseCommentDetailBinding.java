/*
 * Exposes the views of the comment detail page together with the two models it is bound to: the
 * reply list's view model and the host page. The divider and the bottom input bar are included
 * layouts, so they come as their own bindings rather than as plain views, and their inner views
 * are reached through those bindings. The concrete binding implements both setters.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.article.common.impression.ImpressionFrameLayout;
import com.bytedance.common.widget.SwipeDismissLayout;

/**
 * The binding of the comment detail layout: a swipe-dismissable page with a close button, the
 * reply count, the reply list with its state view, a divider and the bottom input bar, bound to
 * the detail page and its view model. CommentDetailBinding fills it in.
 */
public abstract class BaseCommentDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    /**
     * Binding of the included divider layout, not the divider view itself.
     */
    @NonNull
    public final GradientDividerBinding gradientDividerBinding;
    @NonNull
    public final ViewDataBindingBase2 bottomInputBinding;
    @NonNull
    public final SwipeDismissLayout swipeDismissLayout;
    @NonNull
    public final TextView tvCommentNum;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImpressionFrameLayout stateViewContainer;
    /**
     * Both models are null until the concrete binding's setters assign them.
     */
    @Bindable
    public CommentDetailListViewModel mViewModel;
    @Bindable
    public CommentDetailHost mItemModel;

    /**
     * The constructor only stores the views and nested bindings it is given; none is looked up
     * here, and the final fields keep them for the binding's whole life.
     */
    public BaseCommentDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeButton,
                                    GradientDividerBinding gradientDividerBinding, ViewDataBindingBase2 bottomInputBinding,
                                    SwipeDismissLayout swipeDismissLayout, TextView tvCommentNum,
                                    ConstraintLayout contentContainer, RecyclerView recyclerView,
                                    ImpressionFrameLayout stateViewContainer) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.gradientDividerBinding = gradientDividerBinding;
        this.bottomInputBinding = bottomInputBinding;
        this.swipeDismissLayout = swipeDismissLayout;
        this.tvCommentNum = tvCommentNum;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
        this.stateViewContainer = stateViewContainer;
    }

    public abstract void setViewModel(@Nullable CommentDetailListViewModel viewModel);

    public abstract void setItemModel(@Nullable CommentDetailHost itemModel);
}
