package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.bytedance.buzzvideo.push.impl.R;
import com.bytedance.buzzvideo.push.impl.notify.viewholder.IMessageRemoteViewHolder;

/**
 * A custom notification layout for a push message. prepareRemoteViews inflates the style's layout
 * and fills the title and text; the style then fills its own views through imageView and
 * textView, and provideRemoteViews hands back the views (or null when the style cannot show the
 * message).
 */
public abstract class BaseNotificationStyle implements IMessageRemoteViewHolder {
    private final Context context;
    private final PushMessage model;
    private final BitmapLoader2 bitmapLoader;
    private final StyleConfig styleConfig;
    private RemoteViews remoteViews;

    /**
     * largeStyle tells the expanded layouts from the collapsed ones; the layout id alone decides
     * what is inflated.
     */
    protected BaseNotificationStyle(Context context, PushMessage model, BitmapLoader2 bitmapLoader, boolean largeStyle) {
        this.context = context;
        this.model = model;
        this.bitmapLoader = bitmapLoader;
        this.styleConfig = new StyleConfig(model);
    }

    public abstract int getLayoutId();

    @Override
    public abstract RemoteViews provideRemoteViews();

    public Context getContext() {
        return context;
    }

    public PushMessage getModel() {
        return model;
    }

    public BitmapLoader2 getBitmapLoader() {
        return bitmapLoader;
    }

    public StyleConfig getStyleConfig() {
        return styleConfig;
    }

    public RemoteViews getRemoteViews() {
        return remoteViews;
    }

    /**
     * Inflates the layout and sets the title and the text; an empty title leaves the title view
     * hidden.
     */
    protected void prepareRemoteViews() {
        remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
        textView(R.id.single_text).setText(model.content != null ? model.content : "");
        if (!TextUtils.isEmpty(model.title)) {
            RemoteTextBuilder title = textView(R.id.title);
            title.setText(model.title);
            title.show();
        }
    }

    public RemoteImageBuilder imageView(int id) {
        return new RemoteImageBuilder(id, remoteViews);
    }

    public RemoteTextBuilder textView(int id) {
        return new RemoteTextBuilder(id, remoteViews);
    }

    /**
     * What the message asks of the layout.
     */
    public static final class StyleConfig {
        private final PushMessage model;

        StyleConfig(PushMessage model) {
            this.model = model;
        }

        public boolean hasAbstract() {
            return model.showAbstract == 1 && !TextUtils.isEmpty(model.abstractText);
        }

        public boolean isVideo() {
            return model.isVideo;
        }

        public boolean isLargeImageEnabled() {
            return model.showLargeImage;
        }

        public boolean useOriginLargeImage() {
            return model.showOriginScaleImage;
        }
    }
}
