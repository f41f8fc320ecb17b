package unnamed;

import android.view.View;

import com.bytedance.android.live.base.model.feed.FeedItem;

/**
 * The live feed's rank row: the item's data, a RankItem, as RankViewHolder2 shows a rank row.
 */
public class RankViewHolder extends BaseViewHolder<FeedItem> {
    public final RankViewHolder2 row;

    public RankViewHolder(View view, boolean isLargeStyle) {
        super(view);
        row = new RankViewHolder2(view, isLargeStyle);
    }

    @Override
    public void bind(FeedItem item, int position) {
        row.bind(GsonProvider.getPlainGson().fromJson(item.getElement("data"), RankItem.class));
    }
}
