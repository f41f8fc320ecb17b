/*
 * Abstract data binding base for the email-register captcha input layout. It holds typed
 * references to the back, clear, close and help icons, the code field, the hint, resend and submit
 * texts, and the root layout. Concrete subclasses implement setViewModel. The static bindView
 * helper binds an inflated view of this layout through the default binding component and casts the
 * result to this type.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.account.impl.R;
import com.bytedance.buzzvideo.account.impl.ui.widget.VerificationCodeEditText;

public abstract class CaptchaInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView clearImageView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final VerificationCodeEditText codeEditText;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final ImageView helpImageView;

  @NonNull
  public final TextView resendTextView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView submitTextView;

  @Bindable
  public EmailRegisterInputCaptchaFragment mViewModel;

  public CaptchaInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintTextView, TextView resendTextView, ImageView backImageView,
      ImageView clearImageView, ImageView helpImageView, TextView mboundView6,
      LinearLayout rootLayout, ImageView closeImageView, TextView submitTextView,
      VerificationCodeEditText codeEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintTextView = hintTextView;
    this.resendTextView = resendTextView;
    this.backImageView = backImageView;
    this.clearImageView = clearImageView;
    this.helpImageView = helpImageView;
    this.rootLayout = rootLayout;
    this.closeImageView = closeImageView;
    this.submitTextView = submitTextView;
    this.codeEditText = codeEditText;
  }

  public abstract void setViewModel(@Nullable EmailRegisterInputCaptchaFragment viewModel);

  /**
   * Uses DataBindingUtil's default component, so callers need no component of their own.
   */
  public static CaptchaInputBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaptchaInputBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this captcha layout; a binding for another
    // layout would fail the cast.
    return (CaptchaInputBinding)bind(component, view, R.layout.account_email_register_input_captcha_fragment);
  }
}
