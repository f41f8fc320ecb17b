/*
 * Adds text and line-limit setters for a text view to the visibility and background setters it
 * inherits.
 */
package unnamed;

import android.widget.RemoteViews;

/**
 * Sets one text view of a notification's RemoteViews.
 */
public class RemoteTextBuilder extends RemoteLayoutBuilder {
    public RemoteTextBuilder(int id, RemoteViews remoteViews) {
        super(id, remoteViews);
    }

    public void setText(CharSequence text) {
        remoteViews.setTextViewText(id, text);
    }

    public void setMaxLines(int maxLines) {
        // The limit reaches the view through its setMaxLines method, called by name.
        remoteViews.setInt(id, "setMaxLines", maxLines);
    }
}
