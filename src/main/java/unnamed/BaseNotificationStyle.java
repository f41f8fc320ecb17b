package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

import com.bytedance.buzzvideo.push.impl.notify.viewholder.IMessageRemoteViewHolder;

/**
 * Base of the notification styles: the subclass names its layout and fills the RemoteViews made
 * from it through the view helpers.
 */
public abstract class BaseNotificationStyle implements IMessageRemoteViewHolder {
    public final Context context;
    public final PushMessage model;
    public final BitmapLoader2 bitmapLoader;
    public final boolean isLarge;
    public final NotificationDisplayConfig displayConfig;
    public RemoteViews remoteViews;

    public BaseNotificationStyle(Context context, PushMessage model, BitmapLoader2 bitmapLoader, boolean isLarge) {
        this.context = context;
        this.model = model;
        this.bitmapLoader = bitmapLoader;
        this.isLarge = isLarge;
        this.displayConfig = new NotificationDisplayConfig(model);
    }

    public abstract int getLayoutResId();

    public void prepareRemoteViews() {
        remoteViews = new RemoteViews(context.getApplicationContext().getPackageName(), getLayoutResId());
    }

    public final Context getContext() {
        return context;
    }

    public final PushMessage getModel() {
        return model;
    }

    public final BitmapLoader2 getBitmapLoader() {
        return bitmapLoader;
    }

    public final NotificationDisplayConfig getDisplayConfig() {
        return displayConfig;
    }

    public final RemoteViews getRemoteViews() {
        return remoteViews;
    }

    public final RemoteImageView imageView(int id) {
        return new RemoteImageView(id, remoteViews);
    }

    public final RemoteTextView textView(int id) {
        return new RemoteTextView(id, remoteViews);
    }
}
