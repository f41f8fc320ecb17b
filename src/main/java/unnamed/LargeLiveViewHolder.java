package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bytedance.android.live.base.model.feed.FeedItem;
import com.bytedance.android.livesdk.feed.IFeedDataManager;
import com.bytedance.android.livesdk.feed.IFeedTabRepository;
import com.bytedance.android.livesdk.feed.R;
import com.bytedance.android.livesdk.feed.feed.FeedDataKey;
import com.bytedance.android.livesdk.schema.interfaces.ILiveActionHandler;
import com.bytedance.android.livesdkapi.feed.ILiveRoomListDataSource;
import com.bytedance.android.livesdkapi.session.EnterRoomConfig;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

import io.reactivex.subjects.PublishSubject;

/**
 * A room of the live feed as a large card: its title and anchor. A tap tells the feed a detail
 * opens (detailEnter) and enters the room.
 */
public class LargeLiveViewHolder extends BaseViewHolder<FeedItem> {
    public final FeedDislikeHelper dislikeHelper;
    public final IFeedDataManager feedDataManager;
    public final FeedDataKey feedDataKey;
    public final IFeedTabRepository feedTabRepository;
    public final ILiveRoomListDataSource roomListDataSource;
    public final PublishSubject detailEnter;
    public final PublishSubject visibility;
    public final PublishSubject resume;
    public final PublishSubject pause;
    public final TextView titleView;
    public FeedItem item;

    public LargeLiveViewHolder(View view, FeedDislikeHelper dislikeHelper, IFeedDataManager feedDataManager,
                               FeedDataKey feedDataKey, IFeedTabRepository feedTabRepository,
                               ILiveRoomListDataSource roomListDataSource, PublishSubject detailEnter,
                               PublishSubject visibility, PublishSubject resume, PublishSubject pause) {
        super(view);
        this.dislikeHelper = dislikeHelper;
        this.feedDataManager = feedDataManager;
        this.feedDataKey = feedDataKey;
        this.feedTabRepository = feedTabRepository;
        this.roomListDataSource = roomListDataSource;
        this.detailEnter = detailEnter;
        this.visibility = visibility;
        this.resume = resume;
        this.pause = pause;
        titleView = view.findViewById(R.id.tv_title);
        view.setOnClickListener(v -> enterRoom());
    }

    @Override
    public void bind(FeedItem item, int position) {
        this.item = item;
        Room room = item.getRoom();
        titleView.setText(room == null ? "" : room.getTitle() + " · " + (room.getOwner() != null ? room.getOwner().getNickName() : ""));
    }

    @SuppressWarnings("unchecked")
    private void enterRoom() {
        if (item == null || item.getRoom() == null) {
            return;
        }
        if (detailEnter != null) {
            detailEnter.onNext(item);
        }
        EnterRoomConfig config = new EnterRoomConfig();
        config.roomsData.roomId = item.getRoom().getId();
        config.logData.enterFrom = "live_feed";
        ServiceLocator2.getService(ILiveActionHandler.class).openRoom(itemView.getContext(), config);
    }
}
