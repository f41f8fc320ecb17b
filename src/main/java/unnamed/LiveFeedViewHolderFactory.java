/*
 * Builds the map from layout resource id to view-holder factory that a FeedViewHolderAdapter uses
 * to create feed rows. The constructor gathers the shared collaborators once: the dislike helper,
 * feed data manager, tab repository and room list data source. The large, small and ad factories
 * hand those same instances to every holder they create. Each factory lambda inflates the layout
 * whose id is its map key, unpacks optional positional payloads, and passes null for any payload
 * slot that is missing or of the wrong type. The banner, large, small, ad and follow factories
 * read slot 0 as an IPayloadProvider, and later slots carry PublishSubjects.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.android.live.core.viewholder.IViewHolderFactory;
import com.bytedance.android.livesdk.feed.BannerSwipeRefreshLayout;
import com.bytedance.android.livesdk.feed.IFeedDataManager;
import com.bytedance.android.livesdk.feed.IFeedTabRepository;
import com.bytedance.android.livesdk.feed.ISchemaHook;
import com.bytedance.android.livesdk.feed.R;
import com.bytedance.android.livesdk.feed.adapter.IPayloadProvider;
import com.bytedance.android.livesdk.feed.dislike.DislikeApi;
import com.bytedance.android.livesdk.feed.feed.FeedDataKey;
import com.bytedance.android.livesdkapi.feed.ILiveRoomListDataSource;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.subjects.PublishSubject;

public class LiveFeedViewHolderFactory {

    /**
     * Shared by the large, small and ad factories; it is built when this factory is constructed,
     * from the DislikeApi service found through ServiceLocator.
     */
    public FeedDislikeHelper dislikeHelper;

    public ILiveRoomListDataSource roomListDataSource;

    public IFeedTabRepository feedTabRepository;

    public IFeedDataManager feedDataManager;

    /**
     * Host context passed to the constructor; it supplies the tab repository and is handed to
     * every adapter built by createAdapter.
     */
    public FeedHostContext feedContext;

    /**
     * context must be non-null, since getFeedTabRepository is called on it before it is stored.
     * The data manager and the room list data source come from static accessors rather than from
     * context.
     */
    public LiveFeedViewHolderFactory(FeedHostContext context) {
        dislikeHelper = new FeedDislikeHelper(
                ServiceLocator.getInstance().getService(DislikeApi.class));
        feedDataManager = FeedInternalServiceImpl.getInstance().feedDataManager();
        feedTabRepository = context.getFeedTabRepository();
        roomListDataSource = RoomListSources.getDataSource();
        feedContext = context;
    }


    /**
     * Builds a fresh factory map on each call, so adapters never share a map, though they all
     * share this object's collaborators.
     */
    public FeedViewHolderAdapter createAdapter() {
        return new FeedViewHolderAdapter(createViewHolderFactories(), feedDataManager, feedContext);
    }

    /**
     * Keys are layout resource ids, and each value inflates exactly the layout of its key, so the
     * layout id doubles as the view type. There are seven entries, and the large, small and ad
     * entries receive this object's fields rather than new instances.
     */
    public Map<Integer, IViewHolderFactory> createViewHolderFactories(){
        Map<Integer, IViewHolderFactory> ret = new HashMap<>();
        ret.put(R.layout.ttlive_item_feed_live_large, createLargeLiveFactory(dislikeHelper, feedDataManager, feedTabRepository, roomListDataSource));
        ret.put(R.layout.ttlive_item_feed_live_small, createSmallLiveFactory(dislikeHelper, feedDataManager, feedTabRepository, roomListDataSource));
        // The banner's schema hook returns false for every schema it is asked about.
        ret.put(R.layout.ttlive_view_feed_live_banner, createBannerFactory(new ISchemaHook() {
            @Override
            public boolean hookSchema(Context context, String schema) {
                return false;
            }
        }));
        ret.put(R.layout.ttlive_view_feed_live_rank, createRankFactory());
        ret.put(R.layout.ttlive_view_feed_live_gap, createGapFactory());
        ret.put(R.layout.ttlive_item_follow_feed, createFollowFeedFactory());
        ret.put(R.layout.ttlive_item_feed_ad, createAdFactory(dislikeHelper, feedDataManager, feedTabRepository, roomListDataSource));
        return ret;
    }

    /**
     * Payload layout for banners: slot 0 gives both the FeedDataKey and the bind listener, slot 1
     * is never read, and slots 2 to 4 become the three subjects in that order. With three
     * payloads, for example, only slot 2 can yield a subject and the other two subject arguments
     * are null.
     */
    public IViewHolderFactory createBannerFactory(final ISchemaHook iSchemaHook) {
        return (container, payloads) -> {
            // attachToRoot is false, so the container only supplies layout parameters and the
            // inflated view is not added to it here.
            View inflate = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.ttlive_view_feed_live_banner, container, false);
            BannerSwipeRefreshLayout.BindListener bindListener = null;
            FeedDataKey feedData = null;
            // The length check runs before indexing, so an empty payload array yields a null key
            // and listener instead of an exception.
            if ((payloads.length > 0) && (payloads[0] instanceof IPayloadProvider)) {
                IPayloadProvider finishBindListener = (IPayloadProvider) payloads[0];
                feedData = finishBindListener.feedDataKey();
                bindListener = finishBindListener.bindListener();
            }
            PublishSubject feedPayloadData1 = null;
            if ((payloads.length > 2) &&  (payloads[2] instanceof PublishSubject)) {
                feedPayloadData1 = (PublishSubject) payloads[2];
            }
            PublishSubject feedPayloadData2 = null;
            if ((payloads.length > 3) &&  (payloads[3] instanceof PublishSubject)) {
                feedPayloadData2 = (PublishSubject) payloads[3];
            }
            PublishSubject feedPayloadData3 = null;
            if ((payloads.length > 4) &&  (payloads[4] instanceof PublishSubject)) {
                feedPayloadData3 = (PublishSubject) payloads[4];
            }
            return new BannerViewHolder(inflate, bindListener, feedData, feedPayloadData1, feedPayloadData2, feedPayloadData3, iSchemaHook);
        };
    }

    /**
     * Reads slot 0 for the FeedDataKey only, ignoring its bind listener, and reads slots 1 to 4
     * for subjects.
     */
    public IViewHolderFactory createLargeLiveFactory(FeedDislikeHelper feedDislikeHelper, IFeedDataManager feedDataManager, IFeedTabRepository feedTabRepository, ILiveRoomListDataSource iLiveRoomListDataSource) {
        return (container, payloads) -> {
            View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.ttlive_item_feed_live_large, container, false);
            FeedDataKey feedData = null;
            if ((payloads.length > 0) && (payloads[0] instanceof IPayloadProvider)) {
                IPayloadProvider feedDataKeySupplier = (IPayloadProvider) payloads[0];
                feedData = feedDataKeySupplier.feedDataKey();
            }

            PublishSubject feedPayloadData1 = null;
            if ((payloads.length > 1) && (payloads[1] instanceof PublishSubject)) {
                feedPayloadData1 = (PublishSubject) payloads[1];
            }
            PublishSubject feedPayloadData2 = null;
            if ((payloads.length > 2) && (payloads[2] instanceof PublishSubject)) {
                feedPayloadData2 = (PublishSubject) payloads[2];
            }

            PublishSubject feedPayloadData3 = null;
            if ((payloads.length > 3) && (payloads[3] instanceof PublishSubject)) {
                feedPayloadData3 = (PublishSubject) payloads[3];
            }
            PublishSubject feedPayloadData4 = null;
            if ((payloads.length > 4) && (payloads[4] instanceof PublishSubject)) {
                feedPayloadData4 = (PublishSubject) payloads[4];
            }
            // The subjects are passed in slot order 1, 4, 2, 3, so the holder's second subject
            // parameter receives slot 4; reordering the slots means keeping this mapping in step.
            return new LargeLiveViewHolder(inflate, feedDislikeHelper, feedDataManager, feedData, feedTabRepository, iLiveRoomListDataSource, feedPayloadData1, feedPayloadData4, feedPayloadData2, feedPayloadData3);

        };
    }

    /**
     * Same payload handling as the large factory; only the layout and the holder class differ.
     */
    public IViewHolderFactory createSmallLiveFactory(FeedDislikeHelper feedDislikeHelper, IFeedDataManager feedDataManager, IFeedTabRepository feedTabRepository, ILiveRoomListDataSource iLiveRoomListDataSource) {
        return (container, payloads) -> {
            View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.ttlive_item_feed_live_small, container, false);
            FeedDataKey feedData = null;
            if ((payloads.length > 0) && (payloads[0] instanceof IPayloadProvider)) {
                IPayloadProvider feedDataKeySupplier = (IPayloadProvider) payloads[0];
                feedData = feedDataKeySupplier.feedDataKey();
            }
            PublishSubject feedPayloadData1 = null;
            if ((payloads.length > 1) && (payloads[1] instanceof PublishSubject)) {
                feedPayloadData1 = (PublishSubject) payloads[1];
            }
            PublishSubject feedPayloadData2 = null;
            if ((payloads.length > 2) && (payloads[2] instanceof PublishSubject)) {
                feedPayloadData2 = (PublishSubject) payloads[2];
            }
            PublishSubject feedPayloadData3 = null;
            if ((payloads.length > 3) && (payloads[3] instanceof PublishSubject)) {
                feedPayloadData3 = (PublishSubject) payloads[3];
            }
            PublishSubject feedPayloadData4 = null;
            if ((payloads.length > 4) && (payloads[4] instanceof PublishSubject)) {
                feedPayloadData4 = (PublishSubject) payloads[4];
            }
            // Slot order 1, 4, 2, 3, as in the large factory.
            return new SmallLiveViewHolder(inflate, feedDislikeHelper, feedDataManager, feedData, feedTabRepository, iLiveRoomListDataSource, feedPayloadData1, feedPayloadData4, feedPayloadData2, feedPayloadData3);
        };
    }

    /**
     * Uses only the bind listener from slot 0 and ignores every later payload.
     */
    public IViewHolderFactory createFollowFeedFactory() {
        return (container, payloads) -> {
            BannerSwipeRefreshLayout.BindListener bindListener = null;
            if ((payloads.length > 0) && (payloads[0] instanceof IPayloadProvider)) {
                IPayloadProvider finishBindListener = (IPayloadProvider) payloads[0];
                bindListener = finishBindListener.bindListener();
            }
            View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.ttlive_item_follow_feed, container, false);
            return new FollowFeedViewHolder(inflate, bindListener);
        };
    }

    /**
     * Same payload layout as the large and small factories. It builds an AdViewHolder2 with the
     * shared collaborators and passes the subjects in slot order 1, 4, 2, 3.
     */
    public IViewHolderFactory createAdFactory(FeedDislikeHelper feedDislikeHelper, IFeedDataManager feedDataManager, IFeedTabRepository feedTabRepository, ILiveRoomListDataSource iLiveRoomListDataSource) {
        return (container, payloads) -> {
            View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.ttlive_item_feed_ad, container, false);
            FeedDataKey feedData = null;
            if ((payloads.length > 0) && (payloads[0] instanceof IPayloadProvider)) {
                IPayloadProvider feedDataKeySupplier = (IPayloadProvider) payloads[0];
                feedData = feedDataKeySupplier.feedDataKey();
            }

            PublishSubject feedPayloadData1 = null;
            if ((payloads.length > 1) && (payloads[1] instanceof PublishSubject)) {
                feedPayloadData1 = (PublishSubject) payloads[1];
            }
            PublishSubject feedPayloadData2 = null;
            if ((payloads.length > 2) && (payloads[2] instanceof PublishSubject)) {
                feedPayloadData2 = (PublishSubject) payloads[2];
            }

            PublishSubject feedPayloadData3 = null;
            if ((payloads.length > 3) && (payloads[3] instanceof PublishSubject)) {
                feedPayloadData3 = (PublishSubject) payloads[3];
            }
            PublishSubject feedPayloadData4 = null;
            if ((payloads.length > 4) && (payloads[4] instanceof PublishSubject)) {
                feedPayloadData4 = (PublishSubject) payloads[4];
            }
            return new AdViewHolder2(inflate, feedDislikeHelper, feedDataManager, feedData, feedTabRepository, iLiveRoomListDataSource, feedPayloadData1, feedPayloadData4, feedPayloadData2, feedPayloadData3);
        };
    }

    /**
     * Ignores payloads; the holder receives only the inflated view.
     */
    public IViewHolderFactory createGapFactory(){
        return (container, payloads) -> {
            View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.ttlive_view_feed_live_gap, container, false);
            return new GapViewHolder(inflate);
        };
    }

    /**
     * Ignores payloads and always constructs RankViewHolder with false as its second argument.
     */
    public IViewHolderFactory createRankFactory(){
        return (container, payloads) -> {
            View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.ttlive_view_feed_live_rank, container, false);
            return new RankViewHolder(inflate, false);
        };
    }

}
