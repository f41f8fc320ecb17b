/*
 * Base for notification view holders that build one RemoteViews from the subclass's layout and
 * keep a per-view-id cache of builder objects that write into it. Each getOrCreate method returns
 * the builder cached for an id, creating and storing one on first use, and all builders share the
 * same RemoteViews. applyStyling applies the root background change for certain manufacturers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import com.bytedance.buzzvideo.push.impl.R;
import com.bytedance.buzzvideo.push.impl.notify.viewholder.IMessageRemoteViewHolder;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseNotifyViewHolder implements IMessageRemoteViewHolder {
    public final Context appContext;
    public final PushMessage model;
    public final BitmapLoader2 extra;
    /**
     * Keyed by view id and insertion-ordered; because the text and image builders are stored here
     * too, both are subtypes of RemoteLayoutBuilder.
     */
    public final Map<Integer, RemoteLayoutBuilder> views;
    public final RemoteViews remoteViews;

    public abstract int getLayoutId();

    public BaseNotifyViewHolder(Context context, PushMessage model,
                                BitmapLoader2 extra) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(model, "model");
        this.appContext = context;
        this.model = model;
        this.extra = extra;
        views = new LinkedHashMap();
        // getLayoutId is called from this constructor, before subclass fields are initialized, so
        // it must not depend on them.
        remoteViews = new RemoteViews(context.getApplicationContext().getPackageName(), getLayoutId());
    }

    public final Context getContext() {
        return appContext;
    }

    public final PushMessage getModel() {
        return model;
    }

    public final BitmapLoader2 getExtra() {
        return extra;
    }

    public final RemoteViews getRemoteViews() {
        return remoteViews;
    }

    public final RemoteImageBuilder getOrCreateTextHolder(int id) {
        Object v = views.get(id);
        // An entry of another builder type for this id is discarded and replaced by a new
        // RemoteImageBuilder, so one id holds one builder at a time.
        if (!(v instanceof RemoteImageBuilder)) {
            v = null;
        }
        RemoteImageBuilder value = (RemoteImageBuilder) v;
        if (value == null) {
            value = new RemoteImageBuilder(id, remoteViews);
            views.put(id, value);
        }
        return value;
    }

    public final void applyOemTransparency() {
        // Transparent root background on Meizu and OPPO devices
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "Build.MANUFACTURER");
        // The match is a case-sensitive substring search on the manufacturer string.
        if (manufacturer.contains("Meizu") || manufacturer.contains("OPPO")) {
            getOrCreateLayoutHolder(R.id.root).setBackgroundColor(
                appContext.getResources().getColor(R.color.transparent)
                               );
        }
    }

    public final void applyStyling() {
        applyOemTransparency();
    }

    public final RemoteTextBuilder getOrCreateImageHolder(int id) {
        Object v = views.get(id);
        if (!(v instanceof RemoteTextBuilder)) {
            v = null;
        }
        RemoteTextBuilder value = (RemoteTextBuilder) v;
        if (value == null) {
            value = new RemoteTextBuilder(id, remoteViews);
            views.put(id, value);
        }
        return value;
    }

    public final RemoteLayoutBuilder getOrCreateLayoutHolder(int id) {
        // Returns whatever builder is cached for the id, of any subtype, creating a plain
        // RemoteLayoutBuilder only when none exists.
        RemoteLayoutBuilder value = views.get(id);
        if (value == null) {
            value = new RemoteLayoutBuilder(id, remoteViews);
            views.put(id, value);
        }
        return value;
    }
}
