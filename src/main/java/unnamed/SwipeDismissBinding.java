/*
 * View binding for a layout whose root view is itself a SwipeDismissLayout, so rootView and
 * dismissLayout always refer to the same object. bind casts the given view and throws
 * ClassCastException if it is any other type.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.common.widget.SwipeDismissLayout;

public final class SwipeDismissBinding implements ViewBinding {
  @NonNull
  public final SwipeDismissLayout rootView;

  @NonNull
  public final SwipeDismissLayout dismissLayout;

  public SwipeDismissBinding(@NonNull SwipeDismissLayout rootView,
      @NonNull SwipeDismissLayout dismissLayout) {
    this.rootView = rootView;
    this.dismissLayout = dismissLayout;
  }

  @Override
  @NonNull
  public SwipeDismissLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeDismissBinding bind(@NonNull View rootView) {
    // The explicit check is needed because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SwipeDismissLayout dismissLayout = (SwipeDismissLayout) rootView;

    return new SwipeDismissBinding(dismissLayout, dismissLayout);
  }
}
