/*
 * An abstract data binding base for the setting_block_user_list_fragment layout, holding a
 * BlockUserListFragment view model that subclasses set through setViewModel.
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

import com.bytedance.buzzvideo.setting.impl.R;

public abstract class SettingBlockUserListBinding extends ViewDataBinding {

  @Bindable
  public BlockUserListFragment mViewModel;



  public SettingBlockUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, FrameLayout frLoadingRoot) {
    super(_bindingComponent, _root, _localFieldCount);
  }


  public abstract void setViewModel(@Nullable BlockUserListFragment viewModel);


  /**
   * Uses the default binding component held by DataBindingUtil.
   */
  public static SettingBlockUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBlockUserListBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingBlockUserListBinding)ViewDataBinding.bind(component, view, R.layout.setting_block_user_list_fragment);
  }



}
