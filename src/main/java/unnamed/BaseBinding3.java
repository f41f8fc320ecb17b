/*
 * Gives typed access to the views of the main screen layout: the bottom tab bar, the bar layout,
 * the container of the tab pages and a frame, plus a proxy for a stub that is inflated only on
 * demand. bind attaches to views that were already inflated instead of inflating new ones.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bytedance.common.widget.MultiFragmentContainer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ss.android.article.topbuzzvideo.R;

/**
 * The binding of main_fragment: the bottom tab bar, the container the tab pages live in and the
 * stub of the profile tip. MainFragmentBinding is its generated implementation.
 */
public abstract class BaseBinding3 extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView mainBottomTabNav;
  @NonNull
  public final LinearLayout appBarLayout;
  @NonNull
  public final MultiFragmentContainer tabContainer;
  /**
   * Through this ViewStubProxy the stub's inflated view is available only after the stub has been
   * inflated.
   */
  @NonNull
  public final ViewStubProxy profileTipStub;
  @NonNull
  public final FrameLayout frame;

  public BaseBinding3(Object dataBindingComponent, View root, int localFieldCount,
      BottomNavigationView mainBottomTabNav, LinearLayout appBarLayout,
      MultiFragmentContainer tabContainer, ViewStubProxy profileTipStub, FrameLayout frame) {
    super(dataBindingComponent, root, localFieldCount);
    this.mainBottomTabNav = mainBottomTabNav;
    this.appBarLayout = appBarLayout;
    this.tabContainer = tabContainer;
    this.profileTipStub = profileTipStub;
    this.frame = frame;
  }

  public static BaseBinding3 bind(@NonNull View view) {
    // Same as bindWithComponent with the default data-binding component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseBinding3 bindWithComponent(@NonNull View view, @Nullable Object component) {
    // A view that was not inflated from main_fragment does not yield this binding type, so the
    // cast fails for it.
    return (BaseBinding3) ViewDataBinding.bind(component, view, R.layout.main_fragment);
  }
}
