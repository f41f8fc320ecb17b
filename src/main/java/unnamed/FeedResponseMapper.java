/*
 * Turns a raw main-feed response into FeedData: it copies response.data into a new list, runs
 * resolveFeedItems over the copy, applies applyRoomLogPb to each item, and pairs the list with
 * response.extra.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.android.live.base.model.feed.FeedItem;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;

public final class FeedResponseMapper<T, R> implements Function<ApiResponse2<FeedItem, FeedExtra2>, FeedData> {
    public static final FeedResponseMapper INSTANCE = new FeedResponseMapper();

    @Override
    public final FeedData apply(ApiResponse2<FeedItem, FeedExtra2> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The copy constructor throws on null, so the response must carry a data list; later
        // changes to the list do not reach response.data.
        ArrayList arrayList = new ArrayList(response.data);
        LiveFeedUtils.INSTANCE.resolveFeedItems(arrayList);
        if (!CollectionUtils3.isNullOrEmpty(arrayList)) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                LiveFeedUtils.INSTANCE.applyRoomLogPb((FeedItem) it.next());
            }
        }
        return new FeedData(arrayList, response.extra);
    }
}
