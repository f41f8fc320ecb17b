/*
 * Abstract data-binding class for a title bar layout that holds the bound ImageView and TextView
 * and a bindable IAccountTitleBar variable; a concrete subclass must implement setTitleBar before
 * the binding can be created.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.account.impl.ui.widget.IAccountTitleBar;

public abstract class AccountTitleBarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public IAccountTitleBar mTitleBar;

  public AccountTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView) {
    // The binding component, root view and local field count go straight to ViewDataBinding before
    // the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }

  public abstract void setTitleBar(@Nullable IAccountTitleBar titleBar);

}
