/*
 * Builds the RemoteViews for a push notification whose body is one large bitmap, optionally shown
 * as a video cover. The bitmap comes from the loader for the current model, while layout and view
 * helpers come from BaseNotificationStyle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.bytedance.buzzvideo.push.impl.R;

public class LargeImageNotification extends BaseNotificationStyle {
    public LargeImageNotification(Context context, PushMessage model, BitmapLoader2 bitmapLoader) {
        super(context, model, bitmapLoader, true);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(model, "model");
    }

    @Override
    public int getLayoutId() {
        return R.layout.push_large_style_large_image;
    }

    @Override
    public RemoteViews provideRemoteViews() {
        // prepareRemoteViews runs before the checks below, so it still runs when this method then
        // returns null.
        prepareRemoteViews();
        BitmapLoader2 bitmapLoader = getBitmapLoader();
        Bitmap bitmap = bitmapLoader != null ? bitmapLoader.getBitmap(getModel()) : null;
        // Null means this style cannot be used: the config disables large images, or there is no
        // loader or no bitmap.
        if (!getStyleConfig().isLargeImageEnabled() || bitmap == null) {
            return null;
        }
        int largeImageId = R.id.large_image;
        RemoteImageBuilder largeImage = imageView(largeImageId);
        largeImage.setImageBitmap(bitmap);
        largeImage.show();
        imageView(R.id.icon).setImageResource(R.drawable.push_status_ic_large);
        if (getStyleConfig().isVideo()) {
            imageView(R.id.video_cover_play_icon).show();
            if (getModel().duration > 0) {
                RemoteTextBuilder timeText = textView(R.id.video_cover_time_txt);
                timeText.show();
                timeText.setText(PushNotificationUtils.formatTimer(getModel().duration));
            }
            // With useOriginLargeImage the same bitmap moves from large_image to
            // large_image_origin; the first view is hidden but keeps its bitmap.
            if (getStyleConfig().useOriginLargeImage()) {
                imageView(largeImageId).hide();
                RemoteImageBuilder originImage = imageView(R.id.large_image_origin);
                originImage.show();
                originImage.setImageBitmap(bitmap);
            }
        }
        return getRemoteViews();
    }
}
