/*
 * A data-binding class for the home_category_edit_title_item layout. It holds that layout's four
 * views and a bindable header item. Its static bind methods attach a binding to an already
 * inflated view, and subclasses supply setViewModel.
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

import com.bytedance.buzzvideo.home.impl.R;

public abstract class HomeCategoryEditTitleItemBinding extends ViewDataBinding {

  @Bindable
  public CategoryHeaderAdapter.HeaderItem mViewModel;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView actionView;
  @NonNull
  public final ImageView iconView;

  /**
   * The view arguments come in the order subtitle, icon, title, action, which differs from the
   * field order. Callers must pass them positionally in exactly that order.
   */
  public HomeCategoryEditTitleItemBinding(Object dataBindingComponent, View root, int localFieldCount, TextView subtitleView, ImageView iconView, TextView titleView, TextView actionView) {
    super(dataBindingComponent, root, localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.actionView = actionView;
    this.iconView = iconView;
  }

  public abstract void setViewModel(@Nullable CategoryHeaderAdapter.HeaderItem viewModel);

  public static HomeCategoryEditTitleItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCategoryEditTitleItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which generated binding is created, so the view passed in should be
    // inflated from that layout.
    return (HomeCategoryEditTitleItemBinding)ViewDataBinding.bind(component, view, R.layout.home_category_edit_title_item);
  }
}
