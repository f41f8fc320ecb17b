/*
 * Maps the recommended-follow list and an included placeholder binding under one root, with no
 * variables of its own. Invalidation, pending-state checks and the lifecycle owner are passed on
 * to the placeholder binding. Each pass runs the placeholder's bindings after clearing its own
 * flags, so the parent stands for both when callers rebind or check it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.buzzvideo.feed.impl.R;

/**
 * The binding of feed_recommend_follow_fragment: the recommended accounts' list and the included
 * placeholder shown while the list is empty. The layout binds no variable.
 */
public class FeedRecommendFollowFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all; the include sits in slot 1 inside the root at slot 0, identified by
        // its layout tag name and its layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"feed_recommend_follow_fragment_placeholder"}, new int[] {1}, new int[] {R.layout.feed_recommend_follow_fragment_placeholder});
        sViewsWithIds = new SparseIntArray();
        // recyclerView is found by id into slot 2.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    public final FrameLayout mboundView0;

    @NonNull
    public final FeedRecommendFollowFragmentPlaceholderBinding recommendFollowEmptyPlaceHolder;

    @NonNull
    public final RecyclerView recyclerView;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedRecommendFollowFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FeedRecommendFollowFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings has already bound the included layout, so slot 1 holds its binding rather
        // than a view.
        this.recommendFollowEmptyPlaceHolder = (FeedRecommendFollowFragmentPlaceholderBinding) bindings[1];
        // Registers the placeholder as a child, so its own rebind requests are routed through this
        // binding.
        setContainedBinding(this.recommendFollowEmptyPlaceHolder);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The placeholder is invalidated too, so a full pass covers both bindings.
        recommendFollowEmptyPlaceHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, and only after this binding's own flags show nothing pending.
        return recommendFollowEmptyPlaceHolder.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData read by the placeholder's bindings is observed under the same
        // owner.
        recommendFollowEmptyPlaceHolder.setLifecycleOwner(lifecycleOwner);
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
        // Runs the placeholder's pending bindings in the same pass.
        executeBindingsOn(recommendFollowEmptyPlaceHolder);
    }

    public static FeedRecommendFollowFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedRecommendFollowFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from feed_recommend_follow_fragment.
        return (FeedRecommendFollowFragmentBinding) bind(component, view, R.layout.feed_recommend_follow_fragment);
    }
}
