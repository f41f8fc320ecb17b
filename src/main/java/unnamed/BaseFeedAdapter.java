/*
 * Turns a list of FeedItem entries into RecyclerView rows and measures how long each row stays on
 * screen. Each row comes from a factory chosen by view type, and that factory receives the bound
 * provider and the adapter's event subjects as payloads. Attaching a row records a start time
 * under the item's mix id, and detaching adds the elapsed time to a running total. Scroll idle,
 * stop, hide and refresh end report those totals or open start times through the show subject,
 * then clear them. Timing pauses after a detail entry until onResume, and rows attached while the
 * page is hidden wait until it becomes visible.
 */
package unnamed;

import io.reactivex.Observable;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.base.model.feed.FeedItem;
import com.bytedance.android.live.core.viewholder.IViewHolderFactory;
import com.bytedance.android.livesdk.feed.IFeedAdapterLife;
import com.bytedance.android.livesdk.feed.IFeedDataManager;
import com.bytedance.android.livesdk.feed.ItemRepository;
import com.bytedance.android.livesdk.feed.adapter.IPayloadProvider;
import com.bytedance.android.livesdk.feed.feed.FeedDataKey;
import com.bytedance.android.livesdk.feed.setting.LiveFeedSettings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.subjects.PublishSubject;

public abstract class BaseFeedAdapter extends BaseDiffAdapter<FeedItem> implements
        IFeedAdapterLife {
    /**
     * Bound to the main looper; this class only clears its queue, on pause and on every scroll,
     * and a null token removes every pending callback and message.
     */
    public Handler mainHandler;

    public Map<Integer, IViewHolderFactory> viewHolderFactories;
    /**
     * Set by setPayloads and passed unchanged to each factory's create call; stays null until a
     * provider is bound.
     */
    public Object[] payloads;
    public FeedDataKey feedDataKey;
    public PublishSubject<Pair<FeedItem, Long>> showSubject;
    public PublishSubject<FeedItem> detailEnterSubject;
    public PublishSubject<Object> resumeSubject;
    public PublishSubject<Object> pauseSubject;
    public PublishSubject<Boolean> visibilitySubject;
    public PublishSubject<Object> scrollIdleSubject;
    public IFeedDataManager feedDataManager;
    /**
     * Mix id to the monotonic start time of a row on screen while the page is visible; emptied
     * each time it is reported.
     */
    public Map<String, Long> visibleStartTimes;
    /**
     * Mix id to milliseconds on screen, summed over finished attach-detach spans; reported and
     * emptied when scrolling goes idle.
     */
    public Map<String, Long> accumulatedDurations;
    /**
     * Created lazily for rows attached while the page is hidden; only its keys are used, and it is
     * set back to null once they move to visibleStartTimes.
     */
    public Map<String, Long> pendingStartTimes;
    public boolean userVisible = true;
    /**
     * Set when a detail entry is emitted and cleared in onResume; while it is set, newly attached
     * rows are not timed.
     */
    public boolean detailEntered;

    public BaseFeedAdapter(Map<Integer, IViewHolderFactory> viewHolderFactories,
                           IFeedDataManager feedDataManager) {
        this(new ItemTypeCallback(), viewHolderFactories, feedDataManager);
    }

    public BaseFeedAdapter(DiffUtil.ItemCallback<FeedItem> callback,
                           Map<Integer, IViewHolderFactory> viewHolderFactories,
                           IFeedDataManager feedDataManager) {
        super(callback);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.showSubject = PublishSubject.create();
        this.detailEnterSubject = PublishSubject.create();
        this.resumeSubject = PublishSubject.create();
        this.pauseSubject = PublishSubject.create();
        this.visibilitySubject = PublishSubject.create();
        this.scrollIdleSubject = PublishSubject.create();

        this.viewHolderFactories = viewHolderFactories;
        this.feedDataManager = feedDataManager;

        this.visibleStartTimes = new HashMap<>();
        this.accumulatedDurations = new HashMap<>();

        // The adapter itself consumes only the detail subject; the others are exposed through the
        // lifecycle methods or handed to view holders as payloads.
        detailEnterSubject.subscribe(
                item -> onDetailEnter(item), Throwable::printStackTrace);
    }

    @Override
    public RecyclerView.ViewHolder onCreateFeedViewHolder(ViewGroup parent, int viewType) {
        IViewHolderFactory factory = viewHolderFactories.get(viewType);
        // A view type with no registered factory still yields a row, the fallback holder, instead
        // of failing.
        if (factory == null) {
            return new FallbackViewHolder(parent);
        } else {
            return factory.create(parent, payloads);
        }
    }

    public List<FeedItem> getFeedItems() {
        return feedDataManager.getFeedRepository(feedDataKey).getFeedItems();
    }

    /**
     * Returns null when there is no repository, the list is null or empty, the position is out of
     * range or the entry has no item; otherwise it looks the entry up again by mix id and returns
     * whatever the repository maps to that id.
     */
    public FeedItem getFeedItemAt(int position) {
        ItemRepository feedRepository = feedDataManager.getFeedRepository(feedDataKey);
        if (feedRepository == null) {
            return null;
        }
        if (!CollectionUtils3.isNullOrEmpty(feedRepository.getFeedItems())
                && position >= 0 && position < feedRepository.getFeedItems().size()
                && getFeedItems().get(position).item != null) {
            return feedRepository
                    .getFeedItem(getFeedItems().get(position).item.getMixId());
        }
        return null;
    }

    /**
     * Overriding this is how item types get distinct view types; a null item always gets the
     * default.
     */
    public int getViewTypeForType(int feedItemType) {
        return getDefaultViewType();
    }

    public int getItemType(FeedItem item) {
        return item == null ? getDefaultViewType() : getViewTypeForType(item.type);
    }

    @Override
    public final int getItemViewType(int position, FeedItem data) {
        return getItemType(data);
    }

    public void setPayloads(Object... payloads) {
        this.payloads = payloads;
    }

    /**
     * Sets the data key used by every repository lookup and builds the payload array in a fixed
     * order: the provider first, then the detail, resume, pause, visibility and scroll-idle
     * subjects.
     */
    public void bindPayloadProvider(IPayloadProvider provider) {
        feedDataKey = provider.feedDataKey();
        setPayloads(provider, detailEnterSubject, resumeSubject, pauseSubject,
                visibilitySubject, scrollIdleSubject);
    }

    @Override
    public Observable<FeedItem> detailEnter() {
        return detailEnterSubject;
    }

    private void onDetailEnter(FeedItem feedItem) throws Exception {
        detailEntered = true;
    }

    @Override
    public Observable<Pair<FeedItem, Long>> mockItemShow() {
        return showSubject;
    }

    @Override
    public Observable<Object> resume() {
        return resumeSubject;
    }

    @Override
    public void onPause() {
        pauseSubject.onNext(RxUtils.lock);
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRecyclerViewScroll() {
        mainHandler.removeCallbacksAndMessages(null);

        // Scroll-idle listeners are signalled when scrolling starts as well as when it goes idle,
        // and only while this setting is on.
        if (LiveFeedSettings.I18N_ZHIBOZHONG_ANIMATION_TAG.getValue()) {
            scrollIdleSubject.onNext(RxUtils.lock);
        }
    }

    @Override
    public void onRecyclerViewScrollIdle() {
        // Passing true makes reportDurations read the stored values as finished durations instead
        // of start times.
        reportDurations(accumulatedDurations, true);

        if (LiveFeedSettings.I18N_ZHIBOZHONG_ANIMATION_TAG.getValue()) {
            scrollIdleSubject.onNext(RxUtils.lock);
        }
    }

    /**
     * With stopTracking false the map holds start times, and each duration is now minus start:
     * start 1000 and now 1300 give 300. With true the values are already durations. A value of
     * zero or less is passed through as is and dropped by reportShow. The map is cleared
     * afterwards, so each entry is reported once.
     */
    public final void reportDurations(Map<String, Long> itemDurations, boolean stopTracking) {
        if (itemDurations == null || itemDurations.size() == 0) {
            return;
        }
        for (Map.Entry<String, Long> entry : itemDurations.entrySet()) {
            String itemId = entry.getKey();
            long duration = entry.getValue();

            if (!stopTracking && duration > 0) {
                duration = TimeUtils3.monotonicMillis() - duration;
            }

            reportShow(itemId, duration);
        }
        itemDurations.clear();
    }

    public final void reportShow(String itemId, long duration) {
        if (duration <= 0) {
            return;
        }

        // Shows shorter than 50 ms are dropped: 30 ms is discarded and 200 ms is emitted.
        int threshold = 50;
        if (duration < threshold) {
            return;
        }

        // Items no longer in the repository for this key are skipped without an event.
        FeedItem feedItem = feedDataManager.getFeedItem(feedDataKey, itemId);
        if (feedItem != null) {
            showSubject.onNext(new Pair(feedItem, duration));
        }
    }

    @Override
    public void onRefreshStart() {
        if (visibleStartTimes != null) {
            if (visibleStartTimes.size() == 0) {
            }
        }
    }

    @Override
    public void onRefreshEnd() {
        // Open start times are closed out at refresh end, on stop and when the page is hidden; a
        // row that stays attached is timed again only after it is attached again.
        reportDurations(visibleStartTimes, false);
    }

    @Override
    public void onResume() {
        resumeSubject.onNext(RxUtils.lock);
        // Lets attached rows be timed again after returning from a detail view.
        detailEntered = false;
    }

    @Override
    public void onStop() {
        reportDurations(visibleStartTimes, false);
    }

    @Override
    public void onUserVisible(boolean isVisible) {
        this.userVisible = isVisible;

        if (!isVisible) {
            reportDurations(visibleStartTimes, false);
        } else {
            // All queued rows share one start time, taken when the page becomes visible; their -1
            // placeholder values are never read.
            if (pendingStartTimes != null && pendingStartTimes.size() != 0) {
                long now = TimeUtils3.monotonicMillis();
                for (Map.Entry<String, Long> entry : pendingStartTimes.entrySet()) {
                    String itemId = entry.getKey();
                    visibleStartTimes.put(itemId, now);
                }
                pendingStartTimes.clear();
                pendingStartTimes = null;
            }
        }

        // Emitted after the maps are updated, for both visible and hidden.
        visibilitySubject.onNext(isVisible);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // This early return also skips the tracker report below.
        if (detailEntered) {
            return;
        }

        int dataPosition = toDataPosition(holder.getAdapterPosition());

        // Positions that do not map into the data range are ignored.
        if (dataPosition >= 0 && dataPosition < toDataPosition(getItemCount())) {
            startTracking(getItem(dataPosition));
        }

        FeedTracker
                .report(FeedTracker.Stage.LiveFeedInit, FeedTracker.param("viewholder",
                        holder.getClass().toString()));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        int dataPosition = toDataPosition(holder.getAdapterPosition());

        if (dataPosition < 0 || dataPosition >= toDataPosition(getItemCount())) {
            return;
        }

        stopTracking(getItem(dataPosition));
    }

    public final void startTracking(FeedItem feedItem) {
        if (feedItem == null || feedItem.item == null) {
            return;
        }

        String itemId = feedItem.item.getMixId();
        if (userVisible) {
            // An existing start time is kept, so a second attach before a detach does not restart
            // the clock.
            if (visibleStartTimes.get(itemId) == null) {
                visibleStartTimes.put(itemId, TimeUtils3.monotonicMillis());
            }
        } else {
            if (pendingStartTimes == null) {
                pendingStartTimes = new HashMap<>();
            }
            // -1 only marks the id; the real start time is set in onUserVisible(true).
            pendingStartTimes.put(itemId, -1L);
        }
    }

    public final void stopTracking(FeedItem feedItem) {
        if (feedItem == null || feedItem.item == null) {
            return;
        }

        String itemId = feedItem.item.getMixId();
        // Rows attached while the page was hidden have no start time here and add nothing.
        if (visibleStartTimes.get(itemId) != null) {
            long startTime = visibleStartTimes.get(itemId);

            Long duration = accumulatedDurations.get(itemId);
            if (duration == null) {
                duration = 0L;
            }
            // Spans add up until the next idle report: on screen from 1000 to 1300 and again from
            // 2000 to 2100 gives 400.
            duration += TimeUtils3.monotonicMillis() - startTime;
            accumulatedDurations.put(itemId, duration);

            visibleStartTimes.remove(itemId);
        }
    }

    /**
     * Two items count as the same, with equal contents, only when both have type 1003; DiffUtil
     * sees any other pair as a removal plus an insertion, so those rows are replaced rather than
     * updated in place.
     */
    public static class ItemTypeCallback extends DiffUtil.ItemCallback<FeedItem> {
        public ItemTypeCallback() {
        }

        @Override
        public boolean areItemsTheSame(@NonNull FeedItem oldItem, @NonNull FeedItem newItem) {
            return oldItem.type == newItem.type && oldItem.type == 1003;
        }

        @Override
        public boolean areContentsTheSame(@NonNull FeedItem oldItem, @NonNull FeedItem newItem) {
            return oldItem.type == newItem.type && oldItem.type == 1003;
        }
    }
}
