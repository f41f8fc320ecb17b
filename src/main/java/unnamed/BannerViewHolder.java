package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;
import com.bytedance.android.livesdk.feed.ISchemaHook;

/**
 * One page of the live feed's banner (its view, ttlive_item_banner, is the picture); a tap opens its link, through the
 * schema hook when it takes it, else through the live action handler.
 */
public class BannerViewHolder {
    public final View itemView;
    public final Context context;
    public final String source;
    public final ISchemaHook schemaHook;
    public final ImageView imageView;
    public BannerItem item;

    public BannerViewHolder(View view, Context context, String source, ISchemaHook schemaHook) {
        this.itemView = view;
        this.context = context;
        this.source = source;
        this.schemaHook = schemaHook;
        this.imageView = (ImageView) view;
        view.setOnClickListener(v -> open());
    }

    public void bind(BannerItem item) {
        this.item = item;
        LiveImageUtils.loadImage(imageView, item.image);
    }

    private void open() {
        if (item == null || item.schemaUrl == null) {
            return;
        }
        if (schemaHook == null || !schemaHook.hookSchema(context, item.schemaUrl)) {
            NetworkHub.getInstance().actionHandler().handle(context, item.schemaUrl);
        }
    }
}
