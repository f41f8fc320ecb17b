package unnamed;

import com.bytedance.android.livesdk.feed.IFeedTabRepository;

/**
 * What a live feed page gives its adapter: the feed's tab repository.
 */
public interface FeedHostContext {
    IFeedTabRepository getFeedTabRepository();
}
