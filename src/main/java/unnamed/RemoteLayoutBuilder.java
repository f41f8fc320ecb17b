/*
 * Pairs one view id with a RemoteViews, and each setter records an action for that view; the image
 * and text builders extend it.
 */
package unnamed;

import android.view.View;
import android.widget.RemoteViews;

/**
 * Sets one view of a notification's RemoteViews, found by its id.
 */
public class RemoteLayoutBuilder {
    public final int id;
    public final RemoteViews remoteViews;

    public RemoteLayoutBuilder(int id, RemoteViews remoteViews) {
        this.id = id;
        this.remoteViews = remoteViews;
    }

    public void setVisible(boolean visible) {
        // A hidden view is GONE, so it takes no space in the notification.
        remoteViews.setViewVisibility(id, visible ? View.VISIBLE : View.GONE);
    }

    public void show() {
        setVisible(true);
    }

    public void hide() {
        setVisible(false);
    }

    public void setBackgroundColor(int color) {
        // Calls the target view's setBackgroundColor by name on the remote side.
        remoteViews.setInt(id, "setBackgroundColor", color);
    }
}
