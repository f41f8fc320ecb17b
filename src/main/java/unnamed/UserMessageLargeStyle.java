/*
 * Builds the notification views for a large-image user message: the model's main bitmap fills the
 * large image, an avatar fills the icon, and video configs add a play icon, an optional duration
 * label and an optional swap to a second large image view. It returns the prepared views, or null
 * when large images are disabled or no bitmap is available, so callers must handle null.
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
    Bitmap avatarBitmap = null;
    if (bitmapLoader != null) {
      // The main bitmap is looked up by the whole model, while the avatar below is looked up by
      // its URL.
      bitmap = bitmapLoader.getBitmap(getModel());
    }
    // Without a large image this style cannot be shown.
    if (getStyleConfig().isLargeImageEnabled() && bitmap != null) {
      int i = R.id.large_image;
      RemoteImageBuilder imageBuilder = imageView(i);
      imageBuilder.setImageBitmap(bitmap);
      imageBuilder.show();
      BitmapLoader2 avatarBitmapLoader = getBitmapLoader();
      if (avatarBitmapLoader != null) {
        String avatarImageUrl = getModel().avatarImageUrl;
        avatarBitmap = avatarBitmapLoader.getBitmap(avatarImageUrl);
      }
      if (avatarBitmap == null) {
        // Falls back to the bundled default avatar when there is no loader or the URL yields no
        // bitmap.
        avatarBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.common_default_avatar_ic);
      }
      if (avatarBitmap != null) {
        imageView(R.id.icon).setImageBitmap(avatarBitmap);
      }
      if (getStyleConfig().isVideo()) {
        imageView(R.id.video_cover_play_icon).show();
        // A zero or negative duration leaves the time label untouched.
        if (getModel().duration > 0) {
          RemoteTextBuilder textBuilder = textView(R.id.video_cover_time_txt);
          textBuilder.show();
          textBuilder.setText(PushNotificationUtils.formatTimer(getModel().duration));
        }
        // Hides the large image and shows the same bitmap in the origin view instead.
        if (getStyleConfig().useOriginLargeImage()) {
          imageView(i).hide();
          RemoteImageBuilder originImageBuilder = imageView(R.id.large_image_origin);
          originImageBuilder.show();
          originImageBuilder.setImageBitmap(bitmap);
        }
      }
      return getRemoteViews();
    }
    return null;
  }
}
