/*
 * Abstract data-binding class for a settings layout that holds two FrameLayouts, a title TextView
 * and a bindable IOther variable; a concrete subclass must implement setOther.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract;

public abstract class SettingOtherBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final TextView titleText;

  @Bindable
  public SettingContract.IOther mSettingOther;

  public SettingOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, FrameLayout footerFrame, TextView titleText, TextView tvTitle,
      LinearLayout view) {
    // The binding component, root view and local field count go straight to ViewDataBinding before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.footerFrame = footerFrame;
    this.titleText = titleText;
  }

  public abstract void setOther(@Nullable SettingContract.IOther other);
}
