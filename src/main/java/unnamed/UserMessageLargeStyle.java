/*
 * Builds the large-image user-message notification on the views the base class prepares: main
 * image, sender avatar and, for videos, a play icon, duration label and optional original-size
 * image. Returns null when large images are disabled or no main image loads.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.RemoteViews;

import com.bytedance.buzzvideo.push.impl.R;

public final class UserMessageLargeStyle extends BaseNotificationStyle {
  public UserMessageLargeStyle(Context context, PushMessage model, BitmapLoader2 bitmapLoader) {
    super(context, model, bitmapLoader, false);
  }

  @Override
  public int getLayoutId() {
    return R.layout.push_user_message_style_large;
  }

  @Override
  public RemoteViews provideRemoteViews() {
    Bitmap bitmap = null;
    prepareRemoteViews();
    BitmapLoader2 bitmapLoader = getBitmapLoader();
    Bitmap bitmap2 = null;
    if (bitmapLoader != null) {
      bitmap = bitmapLoader.getBitmap(getModel());
    }
    // Without a large image this style cannot be shown.
    if (getStyleConfig().isLargeImageEnabled() && bitmap != null) {
      int i = R.id.large_image;
      RemoteImageBuilder imageBuilder = imageView(i);
      imageBuilder.setImageBitmap(bitmap);
      imageBuilder.show();
      BitmapLoader2 bitmapLoader2 = getBitmapLoader();
      if (bitmapLoader2 != null) {
        String str = getModel().avatarImageUrl;
        bitmap2 = bitmapLoader2.getBitmap(str);
      }
      // Falls back to the bundled default avatar when there is no loader or the avatar URL yields
      // no bitmap; decodeResource can still return null, hence the next check.
      if (bitmap2 == null) {
        bitmap2 = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.common_default_avatar_ic);
      }
      if (bitmap2 != null) {
        imageView(R.id.icon).setImageBitmap(bitmap2);
      }
      if (getStyleConfig().isVideo()) {
        imageView(R.id.video_cover_play_icon).show();
        // Only positive durations get a time label; otherwise the label keeps its layout state.
        if (getModel().duration > 0) {
          RemoteTextBuilder textBuilder = textView(R.id.video_cover_time_txt);
          textBuilder.show();
          textBuilder.setText(PushNotificationUtils.formatTimer(getModel().duration));
        }
        // Hides large_image and shows the same bitmap in large_image_origin instead.
        if (getStyleConfig().useOriginLargeImage()) {
          imageView(i).hide();
          RemoteImageBuilder imageBuilder2 = imageView(R.id.large_image_origin);
          imageBuilder2.show();
          imageBuilder2.setImageBitmap(bitmap);
        }
      }
      return getRemoteViews();
    }
    return null;
  }
}
