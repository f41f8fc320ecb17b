/*
 * Gives the host its live feed settings. Both tab lookups fetch a tab list from the
 * FeedServiceProvider singleton and reduce it to a map with "feed_url" and "feed_style". Drawer
 * fragments are built by a new DrawerFeedProvider on each call.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.bytedance.android.livesdkapi.feed.IDrawerFeedAction;
import com.bytedance.android.livesdkapi.host.IHostFeed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HostFeedImpl implements IHostFeed {
    @Override
    public Fragment createDrawerFeedFragment(IDrawerFeedAction iDrawerFeedAction) {
        return new DrawerFeedProvider().createDrawerFeedFragment(iDrawerFeedAction);
    }

    @Override
    public Map<String, Object> getFeedTab(long feedCategory) {
        return buildFeedMap(feedCategory, FeedServiceProvider.getInstance().getFeedTabList());
    }

    @Override
    public Map<String, Object> getFeedTabForyouPage(long feedCategory) {
        return buildFeedMap(feedCategory, FeedServiceProvider.getInstance().getFeedTabListForyouPage());
    }

    /**
     * Takes the first non-null tab whose id equals feedCategory, and falls back to the first tab
     * in the list. For tabs with ids [3, 7], category 7 gives tab 7 and category 9 gives tab 3. A
     * null or empty list returns an empty map.
     */
    public final Map<String, Object> buildFeedMap(long feedCategory, List<FeedTab> tabFeeds) {
        Map<String, Object> result = new HashMap<>();
        if (CollectionUtils3.isNullOrEmpty(tabFeeds)) {
            return result;
        }
        FeedTab localFeedInfo = null;
        for (FeedTab feed : tabFeeds) {
            if (feed != null && feed.getId() == feedCategory) {
                localFeedInfo = feed;
                break;
            }
        }
        if (localFeedInfo == null) {
            localFeedInfo = tabFeeds.get(0);
        }
        // The fallback first element may itself be null, and in that case the map stays empty.
        if (localFeedInfo != null) {
            result.put("feed_url", localFeedInfo.getFeedUrl());
            result.put("feed_style", localFeedInfo.getFeedStyle());
        }
        return result;
    }
}
