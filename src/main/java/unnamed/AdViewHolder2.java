package unnamed;

import android.view.View;

import com.bytedance.android.livesdk.feed.IFeedDataManager;
import com.bytedance.android.livesdk.feed.IFeedTabRepository;
import com.bytedance.android.livesdk.feed.feed.FeedDataKey;
import com.bytedance.android.livesdkapi.feed.ILiveRoomListDataSource;

import io.reactivex.subjects.PublishSubject;

/**
 * An ad card of the live feed (its layout ttlive_item_feed_ad): the room it promotes, bound as the
 * large card is.
 */
public class AdViewHolder2 extends LargeLiveViewHolder {
    public AdViewHolder2(View view, FeedDislikeHelper dislikeHelper, IFeedDataManager feedDataManager,
            FeedDataKey feedDataKey, IFeedTabRepository feedTabRepository,
            ILiveRoomListDataSource roomListDataSource, PublishSubject detailEnter,
            PublishSubject visibility, PublishSubject resume, PublishSubject pause) {
        super(view, dislikeHelper, feedDataManager, feedDataKey, feedTabRepository, roomListDataSource,
                detailEnter, visibility, resume, pause);
    }
}
