/*
 * Supplies an AppCompatDialog as this fragment's dialog and maps the fragment's style constants
 * onto it. The no-title, no-frame and no-input styles request the support no-title window feature,
 * and no-input also makes the window unfocusable and untouchable. Any other dialog type gets the
 * base class setup instead.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.appcompat.app.AppCompatDialog;

public abstract class CompatDialogFragment extends BaseDialogFragment {
  @Override
  @NonNull
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    return new AppCompatDialog(getContext(), getTheme());
  }

  @SuppressLint("RestrictedApi")
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
  @Override
  public void setupDialog(@NonNull Dialog dialog, int style) {
    // A subclass may override onCreateDialog to return some other Dialog, so only AppCompatDialog
    // gets the support handling below.
    if (dialog instanceof AppCompatDialog) {
      AppCompatDialog dialogCompat = (AppCompatDialog) dialog;
      switch (style) {
        case STYLE_NO_TITLE:
        case STYLE_NO_FRAME:
        case STYLE_NO_INPUT:
          // The support no-title request has to be made before the dialog's content is set, which
          // is why it is done during setup.
          dialogCompat.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
          break;
        case STYLE_NORMAL:
          // fall through
        default:
          // do nothing
          break;
      }
      switch (style) {
        case STYLE_NO_INPUT:
          dialog.getWindow().addFlags(LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams
              .FLAG_NOT_TOUCHABLE);
          break;
        case STYLE_NORMAL:
        case STYLE_NO_TITLE:
        case STYLE_NO_FRAME:
          // do nothing
          break;
        default:
          // do nothing
          break;
      }
    } else {
      // Non-AppCompat dialogs fall back to the base class handling of the same style.
      super.setupDialog(dialog, style);
    }
  }
}
