/*
 * An abstract base for the low-age alert dialog's binding. Its constructor sets the OK button, the
 * outside layout and the report button from views a subclass has already found, and the static
 * bind methods wrap an inflated popup_low_age_alert_dialog view, using the default binding
 * component when none is given.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.popup.impl.R;

/**
 * Binding for the popup_low_age_alert_dialog layout: the OK and report buttons and the outside
 * layout around the dialog.
 */
public abstract class PopupLowAgeAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView popupLowAgeOKBtn;

  @NonNull
  public final RelativeLayout popupLowAgeOutsideLyt;

  @NonNull
  public final TextView popupLowAgeReportBtn;

  /**
   * The three views arrive in field order: OK button, outside layout, report button. The first
   * three arguments go to ViewDataBinding unchanged.
   */
  public PopupLowAgeAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popupLowAgeOKBtn, RelativeLayout popupLowAgeOutsideLyt, TextView popupLowAgeReportBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupLowAgeOKBtn = popupLowAgeOKBtn;
    this.popupLowAgeOutsideLyt = popupLowAgeOutsideLyt;
    this.popupLowAgeReportBtn = popupLowAgeReportBtn;
  }

  public static PopupLowAgeAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLowAgeAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupLowAgeAlertDialogBinding) ViewDataBinding.bind(component, view, R.layout.popup_low_age_alert_dialog);
  }
}
