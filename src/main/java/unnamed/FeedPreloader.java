/*
 * Starts four network requests through RxJava: a room alive check, a main feed fetch, a channel
 * feed fetch and an unread-room report. Each request looks up its API service, subscribes on the
 * io scheduler and observes on the Android main thread. So the network call and any map or
 * doOnNext work run in the background, while the subscribing consumers call back on the main
 * thread.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import com.bytedance.android.live.core.feed.FeedApi;
import com.bytedance.android.livesdk.chatroom.api.RoomRetrofitApi;
import com.bytedance.android.livesdk.feed.api.IPreloadCheckAliveCallback;
import com.bytedance.android.livesdk.feed.api.IPreloadFeedDataCallback;
import com.bytedance.android.livesdk.live.api.RoomStatApi;

public final class FeedPreloader {
    public static final FeedPreloader INSTANCE = new FeedPreloader();

    public final void checkAlive(String roomIds, IPreloadCheckAliveCallback callback) {
        Intrinsics.checkNotNullParameter(roomIds, "roomIds");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ServiceLocator.getInstance().getService(RoomStatApi.class).checkRoom(roomIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckAliveSuccessConsumer<>(callback), new CheckAliveErrorConsumer<>(callback));
    }

    public final void fetchFeed(String firstUpload, String reqFrom, IPreloadFeedDataCallback callback) {
        Intrinsics.checkNotNullParameter(reqFrom, "reqFrom");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Order matters here: FeedResponseMapper builds the FeedData, then FeedDataConsumer runs
        // fillLogPb on it, and only after that does FeedSuccessConsumer hand it to the callback.
        // firstUpload is forwarded without a null check.
        ServiceLocator.getInstance().getService(FeedApi.class).feed(firstUpload, 0L, reqFrom, 0L, -1L, -1L).map(FeedResponseMapper.INSTANCE).doOnNext(FeedDataConsumer.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedSuccessConsumer<>(callback), new FeedFailureConsumer<>(callback));
    }

    public final void fetchChannelFeed(String firstUpload, String reqFrom, String channelId, IPreloadFeedDataCallback callback) {
        Intrinsics.checkNotNullParameter(reqFrom, "reqFrom");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Same pipeline as fetchFeed, but it adds channelId to the feed call and uses the channel
        // mapper and channel consumers.
        ServiceLocator.getInstance().getService(FeedApi.class).feed(firstUpload, 0L, reqFrom, channelId, 0L, -1L, -1L).map(ChannelFeedResponseMapper.INSTANCE).doOnNext(ChannelFeedDataConsumer.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChannelFeedSuccessConsumer<>(callback), new ChannelFeedFailureConsumer<>(callback));
    }

    public final void collectUnread(String unreadExtra, String roomIds) {
        Intrinsics.checkNotNullParameter(unreadExtra, "unreadExtra");
        Intrinsics.checkNotNullParameter(roomIds, "roomIds");
        // Takes its service from NetworkHub's client instead of ServiceLocator. On success it only
        // logs the status code with unreadExtra and on error only prints the trace, so the caller
        // gets no result.
        NetworkHub.getInstance().client().getService(RoomRetrofitApi.class).collectUnreadRequest(unreadExtra, roomIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UnreadRoomConsumer<>(unreadExtra), ErrorPrintConsumer.INSTANCE);
    }
}
