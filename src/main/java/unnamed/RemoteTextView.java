/*
 * Pairs one view id with a RemoteViews and records text and visibility actions for that text view.
 */
package unnamed;

import android.view.View;
import android.widget.RemoteViews;

/**
 * One text view of a notification's RemoteViews.
 */
public class RemoteTextView {
    public final int id;
    public final RemoteViews remoteViews;

    public RemoteTextView(int id, RemoteViews remoteViews) {
        this.id = id;
        this.remoteViews = remoteViews;
    }

    public void setText(CharSequence text) {
        remoteViews.setTextViewText(id, text);
    }

    public void show() {
        remoteViews.setViewVisibility(id, View.VISIBLE);
    }

    public void hide() {
        // GONE, so the hidden text takes no space in the layout.
        remoteViews.setViewVisibility(id, View.GONE);
    }
}
