/*
 * Abstract data-binding class for the profile_follow_list_fragment layout, with a bindable
 * view-model field that setViewModel fills. bind attaches to an existing view through the default
 * binding component, and bindWithComponent takes an explicit one.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.buzzvideo.profile.impl.R;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ProfileFollowListFragmentBinding extends ViewDataBinding {
    @Bindable
    public FollowListFragment mViewModel;

    public abstract void setViewModel(@Nullable FollowListFragment fragment);

    /**
     * The RecyclerView, SwipeRefreshLayout and FrameLayout arguments are not stored here; only the
     * object, root view and int reach the superclass.
     */
    public ProfileFollowListFragmentBinding(Object obj, View view, int i, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, FrameLayout frameLayout) {
        super(obj, view, i);
    }

    public static ProfileFollowListFragmentBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileFollowListFragmentBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // Casts whatever ViewDataBinding.bind returns for this layout id to this binding type.
        return (ProfileFollowListFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.profile_follow_list_fragment);
    }
}
