/*
 * Data-binding class for the GIF layer layout, holding a play image and a GIF image view. Its
 * static helpers attach it to an existing view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;

public abstract class VideoGifLayerBinding extends ViewDataBinding {
  @Bindable public VideoContract.IGifModel mGifModel;

  @Bindable public GifForeplayLayer mData;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView videoLytGifIv;

  public VideoGifLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playImage, ImageView videoLytGifIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playImage = playImage;
    this.videoLytGifIv = videoLytGifIv;
  }

  public abstract void setGifModel(@Nullable VideoContract.IGifModel gifModel);

  public abstract void setData(@Nullable GifForeplayLayer data);

  /**
   * Despite its name, this inflates nothing: it binds an already inflated view using the default
   * binding component.
   */
  public static VideoGifLayerBinding inflate(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds through ViewDataBinding's lookup for the video_gif_layer_foreplay layout and casts the
   * result, so the view must come from that layout.
   */
  @Deprecated
  public static VideoGifLayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoGifLayerBinding)bind(component, view, R.layout.video_gif_layer_foreplay);
  }
}
