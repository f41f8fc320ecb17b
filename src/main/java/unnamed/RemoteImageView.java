/*
 * Pairs one view id with a RemoteViews; each call records an action on that RemoteViews for the
 * image view, taking effect when the views are applied.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

/**
 * One image view of a notification's RemoteViews.
 */
public class RemoteImageView {
    public final int id;
    public final RemoteViews remoteViews;

    public RemoteImageView(int id, RemoteViews remoteViews) {
        this.id = id;
        this.remoteViews = remoteViews;
    }

    public void setImageBitmap(Bitmap bitmap) {
        remoteViews.setImageViewBitmap(id, bitmap);
    }

    public void setImageResource(int resId) {
        remoteViews.setImageViewResource(id, resId);
    }

    public void show() {
        remoteViews.setViewVisibility(id, View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden image frees its space in the layout.
     */
    public void hide() {
        remoteViews.setViewVisibility(id, View.GONE);
    }
}
