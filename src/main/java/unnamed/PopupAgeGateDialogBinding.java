/*
 * An abstract base that keeps the age gate dialog's three views as public final fields, which a
 * subclass constructor passes in once it has found them. The static bind methods turn an already
 * inflated view into this binding through the data binding library, using the default binding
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
import com.zyyoona7.picker.DatePickerView;

/**
 * Binding for the popup_age_gate_dialog layout: the confirm button, the date picker and the
 * outside layout around the dialog.
 */
public abstract class PopupAgeGateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView popupAgeConfirmBtn;

  @NonNull
  public final DatePickerView popupAgeDatePicker;

  @NonNull
  public final RelativeLayout popupAgeGateOutsideLyt;

  public PopupAgeGateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popupAgeConfirmBtn, DatePickerView popupAgeDatePicker, RelativeLayout popupAgeGateOutsideLyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupAgeConfirmBtn = popupAgeConfirmBtn;
    this.popupAgeDatePicker = popupAgeDatePicker;
    this.popupAgeGateOutsideLyt = popupAgeGateOutsideLyt;
  }

  public static PopupAgeGateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAgeGateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which generated binding to build for the view;
    // the result is then cast to this base type.
    return (PopupAgeGateDialogBinding) ViewDataBinding.bind(component, view, R.layout.popup_age_gate_dialog);
  }
}
