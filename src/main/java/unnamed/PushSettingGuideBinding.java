/*
 * Binds an inflated push-setting guide layout: bind looks up four required child views by resource
 * ID under the given root and wraps the root, which must be a FrameLayout, in a binding object. A
 * missing child stops the lookup at once with an exception that names the resource. The
 * constructor keeps only the root and the button as fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.popup.impl.R;

public final class PushSettingGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView guideBtn;

  public PushSettingGuideBinding(@NonNull FrameLayout rootView, @NonNull TextView guideBtn,
      @NonNull ImageView guideIv, @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.guideBtn = guideBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushSettingGuideBinding bind(@NonNull View view) {
    int id;
    // Each id is assigned before its lookup, so after a break id still holds the resource that was
    // not found and the message below can name it.
    missingId: {
      id = R.id.pushSettingGuideBtn;
      TextView guideBtn = view.findViewById(id);
      if (guideBtn == null) {
        break missingId;
      }

      id = R.id.pushSettingGuideIv;
      ImageView guideIv = view.findViewById(id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.pushSettingGuideSubtitleTv;
      TextView subtitleTv = view.findViewById(id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.pushSettingGuideTitleTv;
      TextView titleTv = view.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new PushSettingGuideBinding((FrameLayout) view, guideBtn, guideIv, subtitleTv,
          titleTv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
