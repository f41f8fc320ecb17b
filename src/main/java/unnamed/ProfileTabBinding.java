/*
 * Abstract data-binding base for a profile tab layout. The constructor hands the root view and
 * local field count to ViewDataBinding and keeps only the tab title of the views it receives.
 * Subclasses implement the setters for the two bindable fields, the view model and the
 * common-function contract.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.profile.impl.ui.profile.contract.ProfileTabContract;

public abstract class ProfileTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabTitle;
  @Bindable
  public ProfileViewModel viewModel;

  @Bindable
  public ProfileTabContract.ICommonFunction commonFunction;

  /**
   * The other views are accepted in the parameter list but not stored, so only tabTitle is
   * reachable through this class.
   */
  public ProfileTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHongbao, TextView tvCount, ImageView ivMsg, TextView tvMsgCount,
      ImageView ivMore, TextView ivPost, TextView tabTitle,
      ImageView profileTopTransparent, TextView tvLiveTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTitle = tabTitle;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  public abstract void setCommonFunction(@Nullable ProfileTabContract.ICommonFunction commonFunction);
}
