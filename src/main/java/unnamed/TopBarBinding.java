/*
 * Abstract data-binding holder for a top bar that keeps its back and share image views and a
 * bindable top bar view, which subclasses set through setTopBarView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract;

public abstract class TopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @Bindable
  public DetailContract.TopBar.IView mTopBarView;

  public TopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView shareImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.shareImage = shareImage;
  }

  /**
   * The argument may be null, so implementations must accept a missing top bar view.
   */
  public abstract void setTopBarView(@Nullable DetailContract.TopBar.IView topBarView);
}
