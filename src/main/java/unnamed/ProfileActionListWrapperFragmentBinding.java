/*
 * Abstract data binding for the profile action list wrapper layout. It holds the layout's image
 * view, tab layout and view pager, plus two bindable variables, uiState and viewModel, whose
 * setters a subclass supplies. The static bind methods attach to a view of that layout that is
 * already inflated, using DataBindingUtil's default component or a given one, and cast the result
 * to this type.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.profile.impl.R;
import com.bytedance.common.widget.ViewPagerFixed;
import com.google.android.material.tabs.TabLayout;

public abstract class ProfileActionListWrapperFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @Bindable
    public ProfileActionListFragment.ActionViewModel uiState;
    @Bindable
    public ProfileActionListFragment viewModel;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPagerFixed viewPager;

    public abstract void setUiState(@Nullable ProfileActionListFragment.ActionViewModel actionViewModel);

    public abstract void setViewModel(@Nullable ProfileActionListFragment profileActionListFragment);

    /**
     * The int goes to ViewDataBinding as the count of observed local fields, and the three views
     * are stored as given.
     */
    public ProfileActionListWrapperFragmentBinding(Object obj, View view, int i, ImageView imageView2, TabLayout tabLayout2, ViewPagerFixed viewPagerFixed) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPagerFixed;
    }

    public static ProfileActionListWrapperFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileActionListWrapperFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        // Passes the layout id so the framework can create the binding for that layout. The
        // component is taken as a plain Object.
        return (ProfileActionListWrapperFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.profile_action_list_wrapper_fragment);
    }
}
