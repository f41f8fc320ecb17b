/*
 * Binds an inflated layout whose root is a LinearLayout by finding the nested LinearLayout with id
 * actionReportLyt once and holding both views, so callers skip repeated findViewById calls. bind
 * must receive the root view of that layout, and it fails at once if the child is absent.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.action.impl.R;

public final class ActionReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionReportLayout;

  private ActionReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout actionReportLayout) {
    this.rootView = rootView;
    this.actionReportLayout = actionReportLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionReportBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the given root is not a LinearLayout.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int id = R.id.actionReportLyt;
    LinearLayout actionReportLayout = (LinearLayout) rootView.findViewById(id);
    if (actionReportLayout == null) {
      // getResourceName turns the numeric id into its resource name, so the error message names
      // the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActionReportBinding(rootLayout, rootLayout, actionReportLayout);
  }
}
