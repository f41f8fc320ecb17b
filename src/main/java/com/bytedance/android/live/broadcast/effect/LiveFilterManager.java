/*
 * Keeps a single ordered list of live-broadcast filter entries: a "none" entry, local filters
 * built from resource arrays, and remote effects fetched through the host's effect manager.
 * fetchRemoteFilters picks either a fresh or a cached channel list. Its result goes to
 * buildModelsFromEffects, which rebuilds the list, starts downloads for remote effects that are
 * not yet present, and then checks the "new" tag of each remote effect. The outcomes reach
 * registered listeners. RemoteFilterGetListener reports whether the list was obtained, and
 * FilterDownLoadListener reports per-download results keyed by the entry's position in
 * filterModels.
 */
package com.bytedance.android.live.broadcast.effect;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.android.live.broadcast.R;
import com.bytedance.android.live.broadcast.effect.model.FilterModel;
import com.bytedance.android.live.broadcast.effect.model.LocalFilterModel;
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys;
import com.bytedance.android.livesdk.sharedpref.LivePluginProperties;
import com.bytedance.android.livesdkapi.host.IHostContext;
import com.bytedance.common.utility.NetworkUtils;
import com.ss.android.ugc.effectmanager.DownloadableModelSupport;
import com.ss.android.ugc.effectmanager.effect.listener.ICheckChannelListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectChannelListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener;
import com.ss.android.ugc.effectmanager.effect.listener.IIsTagNeedUpdatedListener;
import com.ss.android.ugc.effectmanager.effect.listener.IUpdateTagListener;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils3;
import unnamed.EffectException;
import unnamed.EffectResourceManager;
import unnamed.EventBuilder;
import unnamed.EventFactory;
import unnamed.EffectManager;
import unnamed.PreferenceItem;
import io.reactivex.Observable;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator2;

public class LiveFilterManager {
    /**
     * Holder idiom: the manager is created only when getInstance is first called, and the JVM
     * guarantees class initialization runs once. The constructor therefore runs its effect-manager
     * lookup and local list build a single time.
     */
    public static final class InstanceHolder {
        public static final LiveFilterManager INSTANCE = new LiveFilterManager();

        public static LiveFilterManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Panel key passed to every channel check and effect-list fetch; it is read from a string
     * resource when the class is initialized.
     */
    public static String panelTitle;
    public static final int[] localFilterCoverResIds;
    public static final String[] localFilterNames;
    /**
     * Per-local-filter value that becomes the first tag of that filter's model, paired with the
     * "beautyTag:brightenIntensity" tag.
     */
    public static final String[] localFilterMaxBrightening;
    /**
     * Display names for local filters, indexed the same way as localFilterNames, so this array
     * must be at least as long or buildFilterList throws.
     */
    public String[] filterNames;
    public EffectManager effectManager;
    /**
     * Download listeners have no add or remove method here; only notifyDownloadListeners reads the
     * list.
     */
    public final List<FilterDownLoadListener> downloadListeners = new ArrayList<>();
    public final List<RemoteFilterGetListener> remoteFilterGetListeners = new ArrayList<>();
    /**
     * Ordered display list. Position 0 holds the "none" entry, local filters follow, and remote
     * effects come last. Positions in this list are the indexes reported to download listeners.
     */
    public final List<FilterModel> filterModels = new ArrayList<>();
    /**
     * Set only when the fetched panel carries the "new" tag; otherwise the values from an earlier
     * fetch are kept.
     */
    public String panelId;
    public String panelTagsUpdatedAt;

    public static final LiveFilterManager getInstance() {
        return LiveFilterManager.InstanceHolder.getInstance();
    }

    /**
     * Emits no items. The emitter is completed from either tag callback after the model's new flag
     * is set, so each inner observable in updateNewFilterTags ends exactly when its tag check
     * answers.
     */
    private void checkTagNeedUpdate(final FilterModel model, ObservableEmitter emitter) throws Exception {
        final ObservableEmitter observableEmitter = emitter;
        LiveFilterManager.getInstance()
                         .checkTagNeedUpdated(model.getEffect().getId(), model.getEffect().getTagsUpdatedAt(), new IIsTagNeedUpdatedListener() {
                             @Override
                             public void onTagNeedNotUpdate() {
                                 model.setNew(false);
                                 observableEmitter.onComplete();
                             }

                             @Override
                             public void onTagNeedUpdate() {
                                 model.setNew(true);
                                 observableEmitter.onComplete();
                             }
                         });
    }

    /**
     * Wraps the callback-based tag check so flatMap can run one check per model and merge their
     * completions.
     */
    private ObservableSource createTagUpdateObservable(final FilterModel model) throws Exception {
        return Observable.create(emitter -> checkTagNeedUpdate(model, emitter));
    }

    private void onRemoteFilterFetched() throws Exception {
        this.notifyRemoteFilterListeners(true);
    }

    /**
     * Each listener is called synchronously on the calling thread, in registration order.
     */
    public final void notifyRemoteFilterListeners(boolean success) {
        if (CollectionUtils3.isNullOrEmpty(this.remoteFilterGetListeners)) {
            return;
        }
        for (RemoteFilterGetListener remoteFilterGetListener : this.remoteFilterGetListeners) {
            remoteFilterGetListener.onGet(success);
        }
    }

    /**
     * Reloaded on every rebuild so names follow the current resources.
     */
    public final void loadFilterNames() {
        Context context = ScreenUtils.getContext();
        this.filterNames = context.getResources().getStringArray(R.array.ttlive_new_filter_name);
    }

    public void removeRemoteFilterGetListener(LiveFilterManager.RemoteFilterGetListener remoteFilterGetListener) {
        this.remoteFilterGetListeners.remove(remoteFilterGetListener);
    }

    /**
     * Clears everything, remote entries included, so any caller that rebuilds must re-add remote
     * effects afterwards. With three local filter names, the list ends with four entries: the none
     * entry at 0 and the locals at 1 to 3.
     */
    public final void buildFilterList() {
        this.filterModels.clear();
        this.loadFilterNames();
        LocalFilterModel noneFilterModel = new LocalFilterModel();
        // The none entry and the first local filter both get id "0", because local ids come from
        // the loop counter.
        noneFilterModel.setId("0");
        noneFilterModel.setName(ScreenUtils.getStringById(R.string.pm_filter_none));
        noneFilterModel.setCoverResId(R.drawable.ttlive_img_karaoke_fx_none);
        noneFilterModel.setFilterFilePath("");
        FilterModel model = new FilterModel();
        model.setFilterType(0);
        model.setLocalFilter(noneFilterModel);
        this.filterModels.add(model);

        for(int i = 0; i < localFilterNames.length; ++i) {
            final LocalFilterModel localFilterModel = new LocalFilterModel();
            localFilterModel.setId(String.valueOf(i));
            localFilterModel.setName(this.filterNames[i]);
            localFilterModel.setCoverResId(localFilterCoverResIds[i]);
            // The local filter file is expected under the resource manager's filter directory,
            // named by the local filter name.
            localFilterModel.setFilterFilePath(EffectResourceManager.INST.getFilterFilePath() + File.separator + localFilterNames[i]);
            FilterModel baseFilterModel = new FilterModel();
            // The first local filter shares filter type 0 with the none entry; the remaining local
            // filters get type 1, and remote effects get type 2.
            if (i == 0) {
                baseFilterModel.setFilterType(0);
            } else {
                baseFilterModel.setFilterType(1);
            }

            List<String> list = new ArrayList<>();
            list.add(localFilterMaxBrightening[i]);
            list.add("beautyTag:brightenIntensity");
            baseFilterModel.setTags(list);
            baseFilterModel.setLocalFilter(localFilterModel);
            this.filterModels.add(baseFilterModel);
        }

    }

    @SuppressLint({"CheckResult"})
    public final void updateNewFilterTags(@NonNull List<FilterModel> updateList) {
        Observable.fromIterable(updateList)
                .filter(filterModel -> filterModel.getEffect().getTags().contains("new"))
                .flatMap(filterModel -> createTagUpdateObservable(filterModel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Functions.emptyConsumer(), throwable -> onRemoteFilterFetched(), () -> onRemoteFilterFetched());
    }

    /**
     * Marks every new remote filter as seen and pushes its tag timestamp to the effect manager
     * with no callback. Local entries have no effect and are skipped.
     */
    public void refreshAllFilterTags() {
        if (this.filterModels != null) {
            for (FilterModel model : this.filterModels) {
                if (model.getEffect() != null && model.isNew()) {
                    model.setNew(false);
                    this.updateFilterTags(model.getEffect().getId(), model.getEffect().getTagsUpdatedAt(), null);
                }
            }
        }

    }

    /**
     * Matches by effect id, so only remote entries can change. Every entry with that id is
     * updated, and an empty or null id does nothing.
     */
    public void setFilterNew(String id, boolean isNew) {
        if (this.filterModels != null && !TextUtils.isEmpty(id)) {
            for (FilterModel model : this.filterModels) {
                if (model.getEffect() != null && id.equals(model.getEffect().getId())) {
                    model.setNew(isNew);
                    this.updateFilterTags(id, model.getEffect().getTagsUpdatedAt(), null);
                }
            }
        }

    }

    /**
     * Silently does nothing when no effect manager is available; the listener, which may be null,
     * is not called in that case.
     */
    public void updateFilterTags(String id, String tagsUpdatedAt, IUpdateTagListener iUpdateTagListener) {
        if (this.effectManager != null) {
            this.effectManager.updateTag(id, tagsUpdatedAt, iUpdateTagListener);
        }

    }

    public void addRemoteFilterGetListener(LiveFilterManager.RemoteFilterGetListener remoteFilterGetListener) {
        this.remoteFilterGetListeners.add(remoteFilterGetListener);
    }

    /**
     * Local entries are rebuilt first so remote ones always follow them. The index handed to
     * fetchEffect is the model's position in filterModels. An
     * empty effect list still reports success.
     */
    public final void buildModelsFromEffects(List<Effect> effects) {
        // Rebuilding first drops remote entries from an earlier fetch, so a repeated fetch does
        // not duplicate them.
        this.buildFilterList();
        if (CollectionUtils3.isNullOrEmpty(effects)) {
            this.notifyRemoteFilterListeners(true);
        } else {
            List<FilterModel> updateList = new ArrayList<>();

            for(int i = 0; i < effects.size(); ++i) {
                Effect effect = effects.get(i);
                FilterModel model = new FilterModel();
                model.setFilterType(2);
                model.setEffect(effect);
                model.setTags(effect.getTags());
                // Which download check applies depends on DownloadableModelSupport.d(). In both
                // branches, an effect already being downloaded is not fetched again.
                if (DownloadableModelSupport.d()) {
                    if (this.effectManager != null && !DownloadableModelSupport.a().c(this.effectManager, effect) && !this.effectManager.isEffectDownloading(effect)) {
                        // The index equals the position the model takes on the next add. With
                        // three local filters, the first remote effect gets index 4.
                        this.fetchEffect(effect, this.filterModels.size());
                    }
                } else if (this.effectManager != null && !this.effectManager.isEffectDownloaded(effect) && !this.effectManager.isEffectDownloading(effect)) {
                    this.fetchEffect(effect, this.filterModels.size());
                }

                this.filterModels.add(model);
                updateList.add(model);
            }

            // Runs after every remote model is in filterModels, so listeners notified on
            // completion see the complete list.
            this.updateNewFilterTags(updateList);
        }

    }

    public final void fetchEffect(final Effect effect, final int index) {
        // Without a network connection, no download starts and no download listener is told; the
        // entry simply stays undownloaded.
        if (effect != null && NetworkUtils.isNetworkAvailable(ScreenUtils.getContext())) {
            this.effectManager.fetchEffect(effect, new IFetchEffectListener() {
                public void onSuccess(Effect fetchedEffect) {
                    LiveFilterManager.this.notifyDownloadListeners(index, true);
                }

                public void onFail(Effect failedEffect, EffectException e) {
                    LiveFilterManager.this.notifyDownloadListeners(index, false);
                }

                // Download start is not reported to listeners.
                public void onStart(Effect startedEffect) {
                }
            });
        }
    }

    /**
     * Only remote entries can be fetched. The index comes from indexOf, so a model not in the list
     * is reported to listeners with index -1.
     */
    public void fetchEffectIfNeeded(FilterModel model) {
        int filterType = model.getFilterType();
        if (filterType != 2) {
            return;
        }

        fetchEffect(model.getEffect(), filterModels.indexOf(model));
    }

    public List<FilterModel> getFilterModels() {
        return this.filterModels;
    }

    /**
     * True if any entry, local or remote, has its new flag set.
     */
    public boolean hasNewFilters() {
        if (this.filterModels != null) {
            for (FilterModel model : this.filterModels) {
                if (model.isNew()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Null yields false. Local entries (types 0 and 1) always count as downloaded. For remote
     * entries, the answer is false when no effect manager is available.
     */
    public boolean isFilterDownloaded(FilterModel model) {
        if (model == null) {
            return false;
        } else {
            int filterType = model.getFilterType();
            if (filterType != 2) {
                return true;
            }

            if (DownloadableModelSupport.d() && model.getEffect() != null) {
                if (this.effectManager != null) {
                    return DownloadableModelSupport.a().c(this.effectManager, model.getEffect());
                }
            } else if (this.effectManager != null) {
                return this.effectManager.isEffectDownloaded(model.getEffect());
            }

            return false;
        }
    }

    /**
     * Local entries are never reported as downloading.
     */
    public boolean isFilterDownloading(FilterModel model) {
        int filterType = model.getFilterType();
        if (filterType != 2) {
            return false;
        } else {
            return this.effectManager != null ? this.effectManager.isEffectDownloading(model.getEffect()) : false;
        }
    }

    /**
     * A null listener ends the call with no answer. A missing manager, id or timestamp, or a
     * timestamp equal to "null" in any letter case, is answered at once on the calling thread with
     * "no update needed".
     */
    public void checkTagNeedUpdated(String effectId, String currentTagsUpdatedAt, IIsTagNeedUpdatedListener isTagNeedUpdatedListener) {
        if (isTagNeedUpdatedListener == null) {
            return;
        }

        if (this.effectManager != null && effectId != null && currentTagsUpdatedAt != null && !TextUtils.equals("NULL", currentTagsUpdatedAt.toUpperCase())) {
            this.effectManager.isTagUpdated(effectId, currentTagsUpdatedAt, isTagNeedUpdatedListener);
        } else {
            isTagNeedUpdatedListener.onTagNeedNotUpdate();
        }
    }

    /**
     * Returns without notifying any listener when no effect manager is available.
     */
    public void fetchRemoteFilters() {
        if (this.effectManager == null) {
            return;
        }

        final IFetchEffectChannelListener channelListener = new IFetchEffectChannelListener() {
            public void onSuccess(EffectChannelResponse effectChannelResponse) {
                // A null or empty response is reported as an empty event but notifies no
                // remote-filter listener, so waiting callers get no answer in that case.
                if (effectChannelResponse != null && !CollectionUtils3.isNullOrEmpty(effectChannelResponse.getAllCategoryEffects())) {
                    EventBuilder eventBuilder = EventFactory.INSTANCE.createSuccessEvent("ttlive_fetch_remote_filter_all");
                    eventBuilder.putInt("filter_list_size", effectChannelResponse.getAllCategoryEffects().size());
                    eventBuilder.applyCommonParams();
                    eventBuilder.report();
                    if (effectChannelResponse.getPanelModel().getTags().contains("new")) {
                        panelId = effectChannelResponse.getPanelModel().getId();
                        panelTagsUpdatedAt = effectChannelResponse.getPanelModel().getTags_updated_at();
                    }
                    // Runs after the panel fields are set, so those fields already hold the new
                    // panel's values when listeners are notified later.
                    buildModelsFromEffects(effectChannelResponse.getAllCategoryEffects());
                } else {
                    EventBuilder eventBuilder = EventFactory.INSTANCE.createEmptyEvent("ttlive_fetch_remote_filter_all");
                    eventBuilder.applyCommonParams();
                    eventBuilder.report();
                }
            }

            public void onFail(EffectException e) {
                EventBuilder eventBuilder = EventFactory.INSTANCE.createFailureEvent("ttlive_fetch_remote_filter");
                eventBuilder.putInt("error_code", e.getErrorCode());
                eventBuilder.putString("error_message", e.toString());
                eventBuilder.report();
                // Failure is the only path that reports false to remote-filter listeners.
                notifyRemoteFilterListeners(false);
            }
        };
        // Online with the cache-check setting on, the channel check decides between a fresh and a
        // cached list, and a failed check falls back to a fresh fetch. Online with the setting
        // off, the list is always fetched fresh. Offline, only the cached list is used.
        if (NetworkUtils.isNetworkAvailable(ScreenUtils.getContext())) {
            if (LiveConfigSettingKeys.LIVE_ENABLE_USED_EFFECT_CHECK_CACHE.getValue()) {
                effectManager.checkChannelUpdate(panelTitle, new ICheckChannelListener() {
                    public void checkChannelSuccess(boolean isOutOfDate) {
                        if (isOutOfDate) {
                            effectManager.fetchEffectList(panelTitle, false, channelListener);
                        } else {
                            effectManager.fetchCachedEffectList(panelTitle, channelListener);
                        }
                    }

                    public void checkChannelFailed(EffectException e) {
                        effectManager.fetchEffectList(panelTitle, false, channelListener);
                    }
                });
            } else {
                effectManager.fetchEffectList(panelTitle, false, channelListener);
            }
        } else {
            effectManager.fetchCachedEffectList(panelTitle, channelListener);
        }

    }

    /**
     * Runs once through the holder, after the static block has filled the local resource arrays
     * that buildFilterList reads.
     */
    public LiveFilterManager() {
        this.effectManager = ServiceLocator2.getService(IHostContext.class).getEffectManager();
        this.buildFilterList();
    }

    // Load the cover images of the local filters and make sure a non-negative filter id is stored
    static {
        int index = 0;
        panelTitle = ScreenUtils.getStringById(R.string.ttlive_live_effect_filter_panel);
        localFilterNames = ScreenUtils.getStringArray2(R.array.ttlive_live_effect_local_filter_name);
        localFilterMaxBrightening = ScreenUtils.getStringArray2(R.array.ttlive_live_effect_local_filter_max_brightening);
        // Sized from the names array so every local filter has a cover slot. The slots stay 0 when
        // resources are unavailable.
        localFilterCoverResIds = new int[localFilterNames.length];
        Resources resources = ScreenUtils.getResources();
        if (resources != null) {
            TypedArray ta = resources.obtainTypedArray(R.array.ttlive_new_filter_image);

            for(; index < localFilterNames.length; ++index) {
                // Missing entries in the image array default to 0 (no resource) rather than
                // throwing.
                localFilterCoverResIds[index] = ta.getResourceId(index, 0);
            }

            // TypedArray must be recycled once read; the ids have already been copied into the int
            // array.
            ta.recycle();
        }

        PreferenceItem<Integer> filterId = LivePluginProperties.FILTER_ID;
        if (filterId.getValue() < 0) {
            filterId.setValue(1);
        }

    }

    /**
     * Index loop over the list, in registration order. The index is the entry's position in
     * filterModels at the time its download started.
     */
    public final void notifyDownloadListeners(int index, boolean result) {
        if (!CollectionUtils3.isNullOrEmpty(this.downloadListeners)) {
            for(int i = 0; i < this.downloadListeners.size(); ++i) {
                LiveFilterManager.FilterDownLoadListener listener = this.downloadListeners.get(i);
                if (result) {
                    listener.onDownLoadedInAll(index);
                } else {
                    listener.onDownLoadedFailure(index);
                }
            }
        }

    }

    /**
     * Both callbacks receive the position in filterModels of the entry whose download finished.
     */
    public interface FilterDownLoadListener {
        void onDownLoadedInAll(int index);

        void onDownLoadedFailure(int index);
    }

    /**
     * Called with true after a build completes, including an empty effect list, and with false
     * only when the channel fetch fails.
     */
    public interface RemoteFilterGetListener {
        void onGet(boolean success);
    }
}
