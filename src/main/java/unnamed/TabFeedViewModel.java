package unnamed;

import com.bytedance.android.livesdk.feed.IFeedDataParams;
import com.bytedance.android.livesdk.feed.IFeedRepository;
import com.bytedance.android.livesdk.feed.IFeedTabRepository;
import com.bytedance.android.livesdk.feed.IScrollTop;
import com.bytedance.android.livesdk.feed.internalapi.ILiveFeedUser;

/**
 * The view model of one tab's live feed page: a feed page's, with the tab repository, the tab's
 * id and whether its cells scroll to the top.
 */
public class TabFeedViewModel extends FeedViewModel {
    public final IFeedTabRepository feedTabRepository;
    public final IScrollTop scrollTop;
    public final long tabId;

    public TabFeedViewModel(IFeedRepository feedRepository, IFeedDataParams dataParams, IFeedTabRepository feedTabRepository,
                            ILiveFeedUser feedUser, IScrollTop scrollTop, long tabId) {
        super(feedRepository, dataParams, feedUser);
        this.feedTabRepository = feedTabRepository;
        this.scrollTop = scrollTop;
        this.tabId = tabId;
    }
}
