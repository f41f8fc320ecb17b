/*
 * Adds bitmap and resource setters for an image view to the visibility and background setters it
 * inherits; each call is recorded on the shared RemoteViews.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

/**
 * Sets one image view of a notification's RemoteViews.
 */
public class RemoteImageBuilder extends RemoteLayoutBuilder {
    public RemoteImageBuilder(int id, RemoteViews remoteViews) {
        super(id, remoteViews);
    }

    public void setImageBitmap(Bitmap bitmap) {
        remoteViews.setImageViewBitmap(id, bitmap);
    }

    public void setImageResource(int resId) {
        remoteViews.setImageViewResource(id, resId);
    }
}
