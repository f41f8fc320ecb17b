/*
 * Binds a follow/follower list screen's header views to a FollowListFragment view model.
 * setViewModel and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the object's lock, then updates the label text and the
 * follow button's visibility and click handler; it attaches the back button's listener only on a
 * full rebind. A back click goes through _internalCallbackOnClick to the view model's activity,
 * and a follow button click goes to the view model's onRecommendClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.buzzvideo.profile.impl.R;
import com.bytedance.buzzvideo.profile.impl.generated.callback.OnClickListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 关注,粉丝列表
 */
public class ProfileFollowBinding extends ProfileFollowListFragmentBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Maps view ids that have no binding tag to slots 4 to 6 of the bindings array; slots 0 to
        // 3 hold the tagged views read in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 4);
        viewsWithIds.put(R.id.stateViewContainer, 5);
        viewsWithIds.put(R.id.recyclerView, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView followLabel;
    @NonNull
    public final ImageView followButton;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    /**
     * Kept across rebinds so the same listener object is reused and only pointed at the current
     * view model.
     */
    public FollowClickListener clickListenerHolder;

    // 0x1: viewModel changed, 0x2: full rebind requested
    public long dirtyFlags = -1L;

    public ProfileFollowBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 7, includes, viewsWithIds));
    }

    public ProfileFollowBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[4]
                , (FrameLayout) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the views are
        // captured.
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.followLabel = (TextView) bindings[2];
        this.followLabel.setTag(null);
        this.followButton = (ImageView) bindings[3];
        this.followButton.setTag(null);
        setRootTag(root);
        // Callback id 1 stands for the back button and comes back as sourceId in
        // _internalCallbackOnClick.
        backClickListener = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the back listener and
        // fills the label.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, since bit 2 alone already drives every update path in
            // executeBindings.
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FollowListFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable FollowListFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Set under the lock so that a concurrent executeBindings either sees this bit or runs
            // again after requestRebind.
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Reading and clearing happen together under the lock, so a change made during binding
            // sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FollowListFragment viewModel = this.mViewModel;

        FollowListType followListType = null;

        boolean isFollowList = false;
        String followLabelText = null;

        FollowClickListener followClickListener = null;
        // True when the view model changed (bit 1) or a full rebind was requested (bit 2).
        if ((dirtyFlags & 3) != 0) {


            if (viewModel != null) {
                followListType = viewModel.getListType();
                if (clickListenerHolder == null) {
                    clickListenerHolder = new FollowClickListener();
                }
                followClickListener = clickListenerHolder.withUser(viewModel);
            }
            // A null view model leaves followListType null, so isFollowList is false and the label
            // falls back to the follower string.
            isFollowList = followListType == FollowListType.FOLLOWING_USER;
            if ((dirtyFlags & 3) != 0) {
                if (isFollowList) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }


            // For example, FOLLOWING_USER selects profile_following and passes true to
            // VisibilityUtils for the follow button; any other type selects profile_follower.
            followLabelText = followLabel.getResources().getString(isFollowList ? R.string.profile_following : R.string.profile_follower
            );
        }
        // The back listener never changes, so a view model change alone does not reattach it.
        if ((dirtyFlags & 2) != 0) {

            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.followLabel, followLabelText);
            this.followButton.setVisibility(VisibilityUtils.toVisibility(isFollowList));
            // followClickListener is null when the view model is null, which removes any earlier
            // click handler.
            this.followButton.setOnClickListener(followClickListener);
        }
    }

    // back button: closes the screen
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked, because the back button is the only source of this callback.
        FollowListFragment viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            ComponentActivity activity = viewModel.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    public static class FollowClickListener implements android.view.View.OnClickListener {
        public FollowListFragment value;

        public FollowClickListener withUser(FollowListFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller clear the button's listener
            // instead of attaching one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls withUser only with a non-null view model, so value is set
            // before this listener is attached.
            this.value.onRecommendClick(arg0);
        }
    }
}
