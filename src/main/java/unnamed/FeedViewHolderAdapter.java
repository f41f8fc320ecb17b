package unnamed;

import com.bytedance.android.live.core.viewholder.IViewHolderFactory;
import com.bytedance.android.livesdk.feed.IFeedDataManager;
import com.bytedance.android.livesdk.feed.R;

import java.util.Map;

/**
 * The live feed's adapter over the row factories LiveFeedViewHolderFactory makes, keyed by layout:
 * a room (types 1 and 2, as FeedItem reads them) is a large card (1) or a small one (2); any other
 * item gets the fallback row.
 */
public class FeedViewHolderAdapter extends BaseFeedAdapter {
    public final FeedHostContext feedContext;

    public FeedViewHolderAdapter(Map<Integer, IViewHolderFactory> viewHolderFactories,
                                 IFeedDataManager feedDataManager, FeedHostContext feedContext) {
        super(viewHolderFactories, feedDataManager);
        this.feedContext = feedContext;
    }

    @Override
    public int getViewTypeForType(int feedItemType) {
        if (feedItemType == 1) {
            return R.layout.ttlive_item_feed_live_large;
        }
        if (feedItemType == 2) {
            return R.layout.ttlive_item_feed_live_small;
        }
        return getDefaultViewType();
    }
}
