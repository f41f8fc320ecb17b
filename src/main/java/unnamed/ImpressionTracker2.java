/*
 * Records which items are shown in which views, grouped by ImpressionGroup, and later turns the
 * recorded durations into one JSON batch per group that a subclass wraps in its own result type
 * through buildResult. recordImpression creates or reuses a per-item ImpressionTracker3 state,
 * binds it to the view, keeps the view in a weak set, and adds the item to its group's list and
 * its group's ItemLruCache. collectImpressions walks every group except the default one and asks
 * collectGroupJson for entries. A flush also starts over each item's timing and drops items whose
 * state is no longer timing and that are absent from the group cache. pauseImpressions and
 * resumeImpressions fan out to every registered view and to any viewability trackers.
 */
package unnamed;

import android.annotation.TargetApi;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.article.common.impression.ImpressionGroup;
import com.bytedance.article.common.impression.ImpressionItem;
import com.bytedance.article.common.impression.ImpressionView;
import com.bytedance.article.common.impression.OnImpressionListener;
import com.bytedance.article.common.impression.OnVisibilityChangedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ImpressionTracker2<T> {
    /**
     * Static, so the lazily built default group and default item are shared by every tracker
     * instance, not just this one.
     */
    public static ImpressionGroup defaultGroup;
    public static ImpressionItem defaultItem;

    /**
     * Per group, the items whose impressions will be reported, in first-seen order; items leave
     * this list only when a flush removes them.
     */
    public Map<ImpressionGroup, List<ImpressionItem>> itemsByGroup = new HashMap<>();
    /**
     * Per group, a cache capped at maxCacheSize; an item still in it survives a flush even after
     * its state stops timing.
     */
    public Map<ImpressionGroup, ItemLruCache<ImpressionItem>> cachesByGroup = new HashMap<>();
    /**
     * Keys are compared with equals, so items from createItem, which do not override it, match
     * only the same instance, not another item with the same id.
     */
    public Map<ImpressionItem, ImpressionTracker3> statesByItem = new HashMap<>();
    /**
     * Used as a weak set of views, values are always null, so a view that is no longer referenced
     * elsewhere drops out and is not paused, resumed or refreshed.
     */
    public WeakHashMap<ImpressionView, Object> views = new WeakHashMap<>();
    /**
     * Per-item extra fields merged into that item's JSON entry after the item's own extras,
     * winning on duplicate keys.
     */
    public WeakHashMap<ImpressionItem, JSONObject> extrasByItem;
    public HashMap<ImpressionTracker3, Object> viewabilityTrackers;
    public int maxCacheSize;

    /**
     * maxCacheSize is only stored here; each group's cache receives it when recordImpression first
     * sees that group.
     */
    public ImpressionTracker2(int maxCacheSize) {
        this.extrasByItem = new WeakHashMap<>();
        new DataSetObserver() {
            @Override
            public void onChanged() {
                for (ImpressionView view : views.keySet()) {
                    view.onDataRefreshed();
                }
            }
        };
        new RecyclerView.AdapterDataObserver() {

            public final void refreshViews() {
                for (ImpressionView view : views.keySet()) {
                    view.onDataRefreshed();
                }
            }

            @Override
            public void onChanged() {
                super.onChanged();
                refreshViews();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                refreshViews();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                refreshViews();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                refreshViews();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                refreshViews();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                refreshViews();
            }
        };
        this.maxCacheSize = maxCacheSize;
    }

    /**
     * The anonymous group does not override equals or hashCode, so each call yields a distinct map
     * key even for the same key name.
     */
    public static ImpressionGroup createGroup(final int listType, final String keyName,
                                               final JSONObject extra) {
        return new ImpressionGroup() {
            @Override
            public int getListType() {
                return listType;
            }

            @Override
            public String getKeyName() {
                return keyName;
            }

            @Override
            public JSONObject getExtra() {
                return extra;
            }
        };
    }

    /**
     * Builds an item with all three threshold getters returning 0, which recordImpression copies
     * into a new state's duration and ratio settings.
     */
    public static ImpressionItem createItem(final int type, final String id, final JSONObject extras) {
        return new ImpressionItem() {

            @Override
            public int getImpressionType() {
                return type;
            }

            @Override
            public String getImpressionId() {
                return id;
            }

            @Override
            public JSONObject getImpressionExtras() {
                return extras;
            }

            @Override
            public long getMinValidDuration() {
                return 0;
            }

            @Override
            public float getMinViewabilityPercentage() {
                return 0;
            }

            @Override
            public long getMinViewablityDuration() {
                return 0;
            }
        };
    }

    public void trackImpression(@NonNull ImpressionItem item, @NonNull ImpressionView v,
                                @Nullable OnImpressionListener listener) {
        this.trackImpressionWithVisibility(item, v, listener, null);
    }

    /**
     * Passes index 0, so these calls always use tracking mode 0 and land in the default group.
     */
    public final void trackImpressionWithVisibility(@Nullable ImpressionItem item,
                                               @NonNull ImpressionView v,
                                               @Nullable OnImpressionListener listener,
                                               @Nullable OnVisibilityChangedListener visibilityListener) {
        trackImpressionAtIndex(item, v, listener, visibilityListener, 0);
    }

    /**
     * A null item is replaced by the shared default item, so view-only tracking still gets a state
     * object; enabled is always false on this path, and index becomes the tracking mode.
     */
    public final void trackImpressionAtIndex(@Nullable ImpressionItem item,
                                        @NonNull ImpressionView v,
                                        @Nullable OnImpressionListener listener,
                                        @Nullable OnVisibilityChangedListener visibilityListener,
                                        int index) {
        recordImpression(getDefaultGroup(), item != null ? item : getDefaultItem(),
                v, listener, visibilityListener, false, index);
    }

    public void trackVisibility(@NonNull ImpressionItem item,
                                              @NonNull ImpressionView v,
                                              @Nullable OnVisibilityChangedListener visibilityListener) {
        this.trackImpressionWithVisibility(item, v, null, visibilityListener);
    }

    /**
     * Ends up in the default group with the default item, whose empty id means no JSON entry is
     * ever built for it.
     */
    public void trackViewVisibility(@NonNull ImpressionView v, @Nullable OnVisibilityChangedListener visibilityListener) {
        this.trackImpressionWithVisibility(null, v, null, visibilityListener);
    }

    public void trackGroupImpression(@NonNull ImpressionGroup group, @NonNull ImpressionItem item,
                                     @NonNull ImpressionView v) {
        // Unlike the ungrouped paths, this passes enabled as true.
        this.trackGroupImpressionWithVisibility(group, item, v, null, null, true);
    }

    public void trackGroupImpressionWithVisibility(@NonNull ImpressionGroup group,
                                                   @NonNull ImpressionItem item,
                                                   @NonNull ImpressionView v,
                                                   @Nullable OnImpressionListener listener,
                                                   @Nullable OnVisibilityChangedListener visibilityListener,
                                                   boolean enabled) {
        recordImpression(group, item, v, listener, visibilityListener, enabled, 0);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void recordImpression(
            @NonNull ImpressionGroup group,
            @NonNull ImpressionItem item,
            @NonNull ImpressionView v,
            @Nullable OnImpressionListener listener,
            @Nullable OnVisibilityChangedListener visibilityListener,
            boolean enabled,
            int trackNestedScrolling) {
        // Despite the annotations, nulls are tolerated and the call is silently ignored.
        if (group == null || item == null || v == null) {
            return;
        }
        // The thresholds, tracking mode and enabled flag are fixed when an item is first seen;
        // later calls for the same item only replace the two listeners, including with null, and
        // their enabled and mode arguments have no effect.
        ImpressionTracker3 state = statesByItem.get(item);
        if (state == null) {
            ImpressionTracker3.Builder builder = new ImpressionTracker3.Builder();
            builder.minDurationMs(item.getMinValidDuration());
            builder.maxDurationMs(item.getMinViewablityDuration());
            builder.minRatio(item.getMinViewabilityPercentage());
            builder.trackingMode(trackNestedScrolling);
            builder.enabled(enabled);
            builder.impressionListener(listener);
            builder.visibilityListener(visibilityListener);
            state = builder.build();
            statesByItem.put(item, state);
        } else {
            state.setImpressionListener(listener);
            state.setVisibilityListener(visibilityListener);
        }

        // The same state is bound to whichever view shows the item, so one item keeps one timing
        // record across views.
        v.bindImpression(state);

        if (!views.containsKey(v)) {
            views.put(v, null);
        }

        List<ImpressionItem> items = itemsByGroup.get(group);
        if (items == null) {
            items = new ArrayList<>();
            itemsByGroup.put(group, items);
        }
        // A list is used, so the contains check is a linear scan that keeps each item at most once
        // per group.
        if (!items.contains(item)) {
            items.add(item);
        }

        ItemLruCache<ImpressionItem> cache = cachesByGroup.get(group);
        if (cache == null) {
            cache = new ItemLruCache<>(maxCacheSize);
            cachesByGroup.put(group, cache);
        }

        // Called on every record, not only for new items, so every call passes the item to the
        // group cache again.
        cache.add(item);
    }


    public void trackImpressionGroup(@NonNull ImpressionGroup group, @NonNull ImpressionItem item,
                                     @NonNull ImpressionView v,
                                     @Nullable OnImpressionListener listener, boolean enabled) {
        trackGroupImpressionWithVisibility(group, item, v, listener, null, enabled);
    }

    public final ImpressionGroup getDefaultGroup() {
        if (defaultGroup == null) {
            // Key name must match the literal checked in collectImpressions, which is what keeps
            // default-group items out of every report.
            defaultGroup = ImpressionTracker2.createGroup(-1, "__impression_default_group__", null);
        }
        return defaultGroup;
    }

    public final ImpressionItem getDefaultItem() {
        if (defaultItem == null) {
            defaultItem = ImpressionTracker2.createItem(0, "", null);
        }
        return defaultItem;
    }

    /**
     * Flushing removes reported state and may drop items; peeking builds the same data but leaves
     * all state untouched.
     */
    public List<T> flushImpressions() {
        return collectImpressions(true);
    }

    public List<T> peekImpressions() {
        return collectImpressions(false);
    }

    /**
     * Groups whose batch is empty, or whose buildResult returns null, add nothing, so the list can
     * be empty but never holds null.
     */
    public final List<T> collectImpressions(boolean flush) {
        List<T> results = new ArrayList<>();
        for (ImpressionGroup group : itemsByGroup.keySet()) {
            if ("__impression_default_group__".equals(group.getKeyName())) {
                continue;
            }
            JSONArray data = collectGroupJson(group, flush);
            if (data.length() > 0) {
                T result = buildResult(group, data);
                if (result != null) {
                    results.add(result);
                }
            }
        }
        return results;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public final JSONArray collectGroupJson(ImpressionGroup group, boolean flush) {
        JSONArray array = new JSONArray();
        List<ImpressionItem> items = itemsByGroup.get(group);
        if (items != null) {
            // The cache snapshot is taken once, before the loop, and only on flush; with no cache
            // it stays null and nothing is protected from removal.
            Map<ImpressionItem, ?> reusedItems = null;
            if (flush) {
                ItemLruCache<ImpressionItem> cache = cachesByGroup.get(group);
                if (cache != null) {
                    reusedItems = cache.snapshot();
                }
            }

            // Two clocks are read once so every entry in the batch uses the same instant: the
            // monotonic one for elapsed time, the wall clock for the reported timestamp.
            long now = SystemClock.elapsedRealtime();
            long nowMillis = System.currentTimeMillis();
            Iterator<ImpressionItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                ImpressionItem item = iterator.next();
                ImpressionTracker3 state = statesByItem.get(item);
                if (state == null) {
                    continue;
                }
                ImpressionTracker3.DurationRecord impression = state.getSession();
                if (impression == null) {
                    continue;
                }

                // The hook sees every item that has a session, before the reporting filter below,
                // on both peek and flush.
                onItemCollected(item, state, flush);

                // An entry needs a non-empty id, a paused state and a started session; items with
                // zero total duration are reported only when AppConfig.trackOnDestroy() is true.
                if (!TextUtils.isEmpty(item.getImpressionId())
                        && state.isPaused()
                        && impression.start > 0
                        && (AppConfig.trackOnDestroy() || impression.total > 0L)) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("id", item.getImpressionId());
                        jsonObject.put("type", item.getImpressionType());
                        // Converts the session start into wall time; for example wall time
                        // 1,000,000 ms, elapsed now 50,000 and start 20,000 give 970,000 ms,
                        // reported as 970 seconds. If start is not before now, the current wall
                        // time is used.
                        long impressionTime = nowMillis;
                        if (now > impression.start) {
                            impressionTime -= (now - impression.start);
                        }
                        jsonObject.put("time", impressionTime / 1000);

                        long totalDuration = impression.total;
                        long maxDuration = impression.max;
                        // Zero durations are left out of the entry rather than written as 0.
                        if (totalDuration > 0) {
                            jsonObject.put("duration", totalDuration);
                        }
                        if (maxDuration > 0) {
                            jsonObject.put("max_duration", maxDuration);
                        }

                        // Item extras are copied first and per-item extras from extrasByItem
                        // second, so JSONObject.put lets the latter overwrite shared keys.
                        JSONObject extras = item.getImpressionExtras();
                        if (extras != null) {
                            Iterator<String> keys = extras.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                jsonObject.put(key, extras.opt(key));
                            }
                        }

                        extras = extrasByItem.get(item);
                        if (extras != null) {
                            Iterator<String> keys = extras.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                jsonObject.put(key, extras.opt(key));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    array.put(jsonObject);
                    if (flush) {
                        // AppConfig.trackOnDestroy() picks between clearing the state and keeping
                        // it running with a fresh session, in both the reported and unreported
                        // branches.
                        if (AppConfig.trackOnDestroy()) {
                            state.reset();
                        } else {
                            state.startNewSession();
                        }
                        // Removing through the iterator keeps the group list and statesByItem in
                        // step without breaking the ongoing iteration; a cached item keeps its
                        // state even if it is not timing.
                        if (!state.isTimerReady() && (reusedItems == null
                                || !reusedItems.containsKey(item))) {
                            statesByItem.remove(item);
                            iterator.remove();
                        }
                    }
                } else if (flush) {
                    if (AppConfig.trackOnDestroy()) {
                        state.reset();
                    } else {
                        state.startNewSession();
                    }
                    if (!state.isTimerReady() && !(reusedItems != null
                            && reusedItems.containsKey(item))) {
                        statesByItem.remove(item);
                        iterator.remove();
                    }
                }
            }
        }
        return array;
    }

    /**
     * Called once per non-default group with a non-empty array; returning null drops that group's
     * batch.
     */
    public abstract T buildResult(ImpressionGroup group, JSONArray data);

    /**
     * Empty by default; subclasses may override it to observe each collected item and whether the
     * pass is a flush.
     */
    public void onItemCollected(ImpressionItem item,
                                            ImpressionTracker3 state,
                                            boolean isFlush) {

    }


    /**
     * Views are paused before the trackers record their visible time; resumeImpressions keeps the
     * same view-then-tracker order.
     */
    public void pauseImpressions() {
        for (ImpressionView view : views.keySet()) {
            view.pauseImpression();
        }
        this.pauseTrackers();
    }

    public void pauseTrackers() {
        // Nothing happens unless viewabilityTrackers has been set and is non-empty; only its keys
        // are used.
        if (this.viewabilityTrackers != null && !this.viewabilityTrackers.isEmpty()) {
            Set<ImpressionTracker3> trackerSet = this.viewabilityTrackers.keySet();
            for (ImpressionTracker3 tracker : trackerSet) {
                tracker.recordVisibleTime();
            }
        }
    }

    public void resumeImpressions() {
        for (ImpressionView view : views.keySet()) {
            view.resumeImpression();
        }
        this.resumeTrackers();
    }

    public void resumeTrackers() {
        if (this.viewabilityTrackers != null && !this.viewabilityTrackers.isEmpty()) {
            Set<ImpressionTracker3> trackerSet = this.viewabilityTrackers.keySet();
            for (ImpressionTracker3 tracker : trackerSet) {
                tracker.updateTracking();
            }
        }
    }

}
