package unnamed;

import android.view.View;

import com.bytedance.android.livesdk.feed.IFeedDataManager;
import com.bytedance.android.livesdk.feed.IFeedTabRepository;
import com.bytedance.android.livesdk.feed.feed.FeedDataKey;
import com.bytedance.android.livesdkapi.feed.ILiveRoomListDataSource;

import io.reactivex.subjects.PublishSubject;

/**
 * A room of the live feed as a small card (its layout ttlive_item_feed_live_small), bound as the
 * large card is.
 */
public class SmallLiveViewHolder extends LargeLiveViewHolder {
    public SmallLiveViewHolder(View view, FeedDislikeHelper dislikeHelper, IFeedDataManager feedDataManager,
            FeedDataKey feedDataKey, IFeedTabRepository feedTabRepository,
            ILiveRoomListDataSource roomListDataSource, PublishSubject detailEnter,
            PublishSubject visibility, PublishSubject resume, PublishSubject pause) {
        super(view, dislikeHelper, feedDataManager, feedDataKey, feedTabRepository, roomListDataSource,
                detailEnter, visibility, resume, pause);
    }
}
