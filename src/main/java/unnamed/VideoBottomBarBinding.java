/*
 * Data-binding class for a video bottom bar with like, share, comment and more controls. It holds
 * the bound video model and data, and subclasses supply the setters.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.common.widget.CheckableImageButton;

public abstract class VideoBottomBarBinding extends ViewDataBinding {
  /**
   * Held for the layout's binding expressions. getVideoModel returns it as is, and it may be null.
   */
  @Bindable public VideoContract.IVideoModel mVideoModel;

  @Bindable public VideoLayerMore mData;

  @NonNull
  public final CheckableImageButton likeButton;

  @NonNull
  public final CheckableImageButton shareButton;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView moreIcon;

  /**
   * super receives the binding component, root view and local field count. The views passed in are
   * kept as final fields for direct access.
   */
  public VideoBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableImageButton likeButton, TextView likeText, CheckableImageButton shareButton,
      TextView shareText, ImageView commentIcon, TextView commentText, ImageView moreIcon,
      TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeButton = likeButton;
    this.shareButton = shareButton;
    this.commentIcon = commentIcon;
    this.moreIcon = moreIcon;
  }

  @Nullable
  public VideoContract.IVideoModel getVideoModel() {
    return mVideoModel;
  }

  /**
   * Abstract, so the concrete binding class decides how the model is stored and how the views
   * refresh.
   */
  public abstract void setVideoModel(@Nullable VideoContract.IVideoModel videoModel);

  public abstract void setData(@Nullable VideoLayerMore data);
}
