/*
 * Declares the view references and bindable variables of a comment list layout, leaving the
 * binding logic to a subclass. The subclass constructor passes in the header container, the
 * recycler view and the state view container, and implements the two setters that store the view
 * model and the fragment.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.article.common.impression.ImpressionFrameLayout;

/**
 * The binding of profile_comment_list_fragment: the header (title and sort switch) above the
 * comment list and its state view; CommentSortBinding fills it in.
 */
public abstract class ProfileCommentListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImpressionFrameLayout stateViewContainer;

    /**
     * Protected so the subclass setter can assign it; no getter here exposes it.
     */
    @Bindable
    protected ProfileTabCommentListViewModel viewModel;
    @Bindable
    protected ProfileCommentListFragment fragment;

    protected ProfileCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout headerContainer, RecyclerView recyclerView, ImpressionFrameLayout stateViewContainer) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = headerContainer;
        this.recyclerView = recyclerView;
        this.stateViewContainer = stateViewContainer;
    }

    public abstract void setViewModel(@Nullable ProfileTabCommentListViewModel viewModel);

    public abstract void setFragment(@Nullable ProfileCommentListFragment fragment);
}
