/*
 * View binding for one not-interested option row. bind finds two image views and two text views
 * under the row root and keeps them as fields, and it fails at once if any of them is absent.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.video.impl.R;

public final class VideoLayerNotInterestedItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView videoCommonItemIv;

  @NonNull
  public final TextView videoCommonItemTitle;

  @NonNull
  public final TextView videoCommonItemSubTitle;

  @NonNull
  public final ImageView videoCommonItemEnterIv;

  private VideoLayerNotInterestedItemBinding(@NonNull View rootView, @NonNull ImageView videoCommonItemIv,
      @NonNull TextView videoCommonItemTitle, @NonNull TextView videoCommonItemSubTitle,
      @NonNull ImageView videoCommonItemEnterIv) {
    this.rootView = rootView;
    this.videoCommonItemIv = videoCommonItemIv;
    this.videoCommonItemTitle = videoCommonItemTitle;
    this.videoCommonItemSubTitle = videoCommonItemSubTitle;
    this.videoCommonItemEnterIv = videoCommonItemEnterIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayerNotInterestedItemBinding bind(@NonNull View rootView) {
    // This order fixes the casts below: slots 0 and 3 must be ImageViews and slots 1 and 2
    // TextViews, or the constructor call throws ClassCastException.
    int[] ids = {R.id.videoCommonItemIv, R.id.videoCommonItemTitle, R.id.videoCommonItemSubTitle,
        R.id.videoCommonItemEnterIv};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        // The first id not found ends the loop. getResourceName turns it into a name of the form
        // package:id/videoCommonItemTitle for the exception message.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new VideoLayerNotInterestedItemBinding(rootView, (ImageView) views[0], (TextView) views[1],
        (TextView) views[2], (ImageView) views[3]);
  }
}
