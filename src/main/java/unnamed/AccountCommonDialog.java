/*
 * A confirmation dialog with a title, a message and negative and positive buttons, drawn from an
 * inflated data-binding layout. The setters store each text and write it to its view at once.
 * onCreate installs the layout, wires both buttons, and then reapplies the stored texts. A missing
 * title or message is hidden only at that point, and each button closes the dialog before it calls
 * its optional listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bytedance.buzzvideo.account.impl.R;

/**
 * Title and message visibility is decided only in onCreate, so setting one of them later changes
 * its text but never shows a view that was hidden.
 */
public final class AccountCommonDialog extends Dialog {

  public final AccountCommonDialogBinding binding;

  public final View.OnClickListener negativeListener;

  public final View.OnClickListener positiveListener;

  public String message;

  public String negativeText;

  public String positiveText;

  public String title;

  /**
   * Either listener may be null; a click then only dismisses the dialog. The binding is inflated
   * here with the dialog's own inflater, so the setters can write to its views before onCreate
   * runs.
   */
  public AccountCommonDialog(Context context, View.OnClickListener negativeListener,
      View.OnClickListener positiveListener) {
    super(context, R.style.Theme_AppCompat_Light_Dialog);
    Intrinsics.checkNotNullParameter(context, "context");

    this.negativeListener = negativeListener;
    this.positiveListener = positiveListener;

    AccountCommonDialogBinding inflated = AccountCommonDialogBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(inflated, "AccountCommonDialogBinding.inflate(layoutInflater)");
    this.binding = inflated;
  }

  /**
   * Static accessors used by the anonymous click listeners in onCreate to read the final listener
   * fields.
   */
  public static final View.OnClickListener getNegativeListener(
      AccountCommonDialog $this) {
    return $this.negativeListener;
  }

  public static final View.OnClickListener getPositiveListener(
      AccountCommonDialog $this) {
    return $this.positiveListener;
  }

  public final void setDialogMessage(String message) {
    this.message = message;
    TextView textView = binding.dialogMessage;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.dialogMessage");
    textView.setText(message);
  }

  /**
   * A null text is stored but leaves the button's current label untouched, so the layout's default
   * label stays.
   */
  public final void setNegativeText(String text) {
    negativeText = text;
    TextView textView = binding.dialogNegativeButton;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.dialogNegativeButton");
    if (text != null) {
      textView.setText(text);
    }
  }

  public final void setPositiveText(String text) {
    positiveText = text;
    TextView textView = binding.dialogPositiveButton;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.dialogPositiveButton");
    if (text != null) {
      textView.setText(text);
    }
  }

  public final void setDialogTitle(String title) {
    this.title = title;
    TextView textView = binding.dialogTitle;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.dialogTitle");
    textView.setText(title);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The content view must be set before the click listeners and texts below are applied to the
    // binding's views.
    setContentView(binding.getRoot());

    AccountCommonDialogBinding binding = this.binding;

    TextView textView = binding.dialogNegativeButton;

    textView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // Dismissing first means the listener runs with the dialog already closing, so a listener
        // that opens another dialog does not stack on this one.
        dismiss();
        View.OnClickListener negativeListener = getNegativeListener(AccountCommonDialog.this);
        if (negativeListener != null) {
          negativeListener.onClick(view);
        }
      }
    });

    TextView textView2 = binding.dialogPositiveButton;

    textView2.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View view) {
        dismiss();
        View.OnClickListener positiveListener = getPositiveListener(AccountCommonDialog.this);
        if (positiveListener != null) {
          positiveListener.onClick(view);
        }
      }
    });

    // TextUtils.isEmpty treats both null and "" as empty, so either value hides the view with
    // GONE, which also frees its layout space.
    boolean titleEmpty = TextUtils.isEmpty(title);

    if (titleEmpty) {
      TextView titleView = binding.dialogTitle;
      Intrinsics.checkNotNullExpressionValue(titleView, "dialogTitle");
      titleView.setVisibility(View.GONE);
    } else {
      TextView titleView = binding.dialogTitle;
      Intrinsics.checkNotNullExpressionValue(titleView, "dialogTitle");
      titleView.setText(title);
    }

    boolean messageEmpty = TextUtils.isEmpty(message);

    if (messageEmpty) {
      View messageView = binding.dialogMessage;
      Intrinsics.checkNotNullExpressionValue(messageView, "dialogMessage");
      messageView.setVisibility(View.GONE);
    } else {
      TextView messageView = binding.dialogMessage;
      Intrinsics.checkNotNullExpressionValue(messageView, "dialogMessage");
      messageView.setText(message);
    }

    // Reapplies any button text stored by a setter before onCreate, keeping the same null rule as
    // the setters.
    if (negativeText != null) {
      TextView negativeButton = binding.dialogNegativeButton;
      Intrinsics.checkNotNullExpressionValue(negativeButton, "dialogNegativeButton");
      negativeButton.setText(negativeText);
    }
    if (positiveText != null) {
      TextView positiveButton = binding.dialogPositiveButton;
      Intrinsics.checkNotNullExpressionValue(positiveButton, "dialogPositiveButton");
      positiveButton.setText(positiveText);
    }
    // Flushes pending binding updates so the texts above are shown on the first draw.
    binding.executePendingBindings();
  }
}
