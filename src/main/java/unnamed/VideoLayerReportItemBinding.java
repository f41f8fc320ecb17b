/*
 * View binding for one report option row. It holds the row root and its single title view, which
 * bind requires to exist.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.video.impl.R;

public final class VideoLayerReportItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView videoReportItemTitle;

  private VideoLayerReportItemBinding(@NonNull View rootView, @NonNull TextView videoReportItemTitle) {
    this.rootView = rootView;
    this.videoReportItemTitle = videoReportItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayerReportItemBinding bind(@NonNull View rootView) {
    int id = R.id.videoReportItemTitle;
    // A view with this id that is not a TextView throws ClassCastException here. A missing one
    // throws NullPointerException below, naming the id's resource entry.
    TextView videoReportItemTitle = (TextView) rootView.findViewById(id);
    if (videoReportItemTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new VideoLayerReportItemBinding(rootView, videoReportItemTitle);
  }
}
