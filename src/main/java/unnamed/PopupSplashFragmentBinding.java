/*
 * Data-binding class for the popup_splash_fragment layout that holds a bindable SplashLayer. A
 * concrete subclass supplies setSplashLayer, and the static bind methods attach the binding to an
 * inflated view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.popup.impl.R;
import com.bytedance.buzzvideo.popup.impl.layer.splash.SplashLayer;

/**
 * Binding for the popup_splash_fragment layout; the splash image and the skip text are kept as
 * fields.
 */
public abstract class PopupSplashFragmentBinding extends ViewDataBinding {
  /**
   * Read by getSplashLayer, and null until a layer is assigned.
   */
  @Bindable
  public SplashLayer mSplashLayer;

  @NonNull
  public final ImageView splashIv;

  @NonNull
  public final TextView splashSkipTv;

  public PopupSplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView splashIv, ImageView splashLogoIv, TextView splashSkipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashIv = splashIv;
    this.splashSkipTv = splashSkipTv;
  }

  @Nullable
  public SplashLayer getSplashLayer() {
    return mSplashLayer;
  }

  public abstract void setSplashLayer(@Nullable SplashLayer splashLayer);

  public static PopupSplashFragmentBinding bind(@NonNull View view) {
    // Uses the default binding component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSplashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from popup_splash_fragment.
    return (PopupSplashFragmentBinding) ViewDataBinding.bind(component, view, R.layout.popup_splash_fragment);
  }
}
