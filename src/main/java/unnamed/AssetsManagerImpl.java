/*
 * Keeps the asset list for one data source and passes download, path and status requests on to the
 * shared GiftResourceManager. syncAssetsList fetches the list for sourceKey on an io thread. On
 * the main thread, onSyncSuccess stores the list, starts downloads by type with a per-id throttle,
 * deletes cached files dropped from the list, reports status and notifies the sync listeners.
 * Lookups by id search only the last stored list, so before the first successful sync they find
 * nothing.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.collection.LongSparseArray;

import com.bytedance.android.livesdk.config.LiveSettingKeys;
import com.bytedance.android.livesdk.gift.assets.AssetsModel;
import com.bytedance.android.livesdk.gift.assets.GetResourceResult;
import com.bytedance.android.livesdk.gift.assets.IAssetsManager;
import com.bytedance.android.livesdk.old.assets.AssetsApi;
import com.bytedance.android.livesdk.sharedpref.LivePluginProperties;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ss.ugc.live.gift.resource.GiftResourceManager;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 为各组件统一提供 resource_manager 接口的代理
 */
public class AssetsManagerImpl implements IAssetsManager {

    /**
     * Sent with every list request to select which data source's assets are fetched.
     */
    public final  String                                    sourceKey;              // 数据源key
    public        Disposable                                syncDisposable;         // 同步资源列表请求
    /**
     * Register ignores null and already-present listeners, so each listener is held at most once
     * and notified once per successful sync.
     */
    public final  List<IAssetsManager.SyncAssetsListListener>     syncListeners      = new ArrayList<>();
    public final  List<IAssetsManager.DownloadAssetsListener>     downloadListeners  = new ArrayList<>();
    /**
     * Maps asset id to the millis time at which one of the three batch download methods last
     * started it. The three methods share the map, so an asset matching more than one filter is
     * started only once per 150-second window.
     */
    public final  LongSparseArray<Long>                     lastDownloadTimes = new LongSparseArray<>();
    /**
     * Replaced as a whole on each successful sync; getAssetsList returns this same object, not a
     * copy.
     */
    public        List<AssetsModel> assetsList        = new ArrayList<>();            // 最后的资源列表

    public AssetsManagerImpl(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    @Override
    public void unregisterSyncAssetsListListener(IAssetsManager.SyncAssetsListListener listener) {
        // A null or never-registered listener is ignored rather than treated as an error.
        if (listener != null && syncListeners.contains(listener)) {
            syncListeners.remove(listener);
        }
    }

    @Override
    public void unregisterDownloadAssetsListListener(IAssetsManager.DownloadAssetsListener listener) {
        if (listener != null && downloadListeners.contains(listener)) {
            downloadListeners.remove(listener);
        }
    }

    @Override
    public void registerSyncAssetsListListener(IAssetsManager.SyncAssetsListListener listener) {
        if (listener != null && !syncListeners.contains(listener)) {
            syncListeners.add(listener);
        }
    }

    @Override
    public void registerDownloadAssetsListListener(IAssetsManager.DownloadAssetsListener listener) {
        if (listener != null && !downloadListeners.contains(listener)) {
            downloadListeners.add(listener);
        }
    }

    @Override
    public void syncAssetsList(int businessType) {
        // Passes false, so assets of resource type 5 are not fetched by this overload.
        syncAssetsList(businessType, false);
    }

    @Override
    public void syncAssetsList(int businessType, boolean needDownloadEffect) {
        // Only the latest request is kept here, so a request still running is disposed first. Both
        // callbacks dispose it and clear the field when they finish.
        if (syncDisposable != null && !syncDisposable.isDisposed()) {
            syncDisposable.dispose();
        }
        // The fetch runs on the io scheduler while both callbacks run on the Android main thread,
        // so assetsList and the listener lists are changed there.
        syncDisposable = ServiceLocator.getInstance().getService(AssetsApi.class)
                .getAssets(sourceKey, businessType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onSyncSuccess(businessType, needDownloadEffect, response),
                        e -> onSyncError(e));
    }

    private void onSyncSuccess(int businessType, boolean needDownloadEffect, ExtraBaseModel<AssetsResponse> response) throws Exception {
        // Assigned before any other step so that getAssets lookups made by later steps or by
        // listeners see the new list.
        assetsList = ((AssetsResponse) response.data).getAssets();
        downloadStaticAssets(assetsList, businessType);
        downloadPendingAssets(assetsList, businessType);
        if (needDownloadEffect) {
            downloadEffectAssets(assetsList, businessType);
        }
        // 清理过期资源
        deleteExpiredAssets(assetsList);
        // 上报资源状态
        reportAssetsStatus(assetsList, businessType);
        // Iterates from the end so that a listener that unregisters itself inside its callback
        // does not shift the listeners still waiting to be called.
        for (int i = syncListeners.size() - 1; i >= 0; i--) {
            syncListeners.get(i).onSyncAssetsListSuccess(assetsList);
        }
        // Clearing the field after completion lets the next syncAssetsList call find no request
        // pending.
        if (syncDisposable != null && !syncDisposable.isDisposed()) {
            syncDisposable.dispose();
            syncDisposable = null;
        }
    }

    private void onSyncError(Throwable e) throws Exception {
        // A failure is only logged: assetsList keeps the previous list and no listener is told.
        AppLogger.error(AssetsManagerImpl.class.getSimpleName(), e.getMessage());
        if (syncDisposable != null && !syncDisposable.isDisposed()) {
            syncDisposable.dispose();
            syncDisposable = null;
        }
    }

    @Override
    public void downloadAssets(long assetsId, int businessType) {
        downloadAssets(assetsId, null, businessType);
    }

    @Override
    public void downloadAssets(AssetsModel assets, int businessType) {
        downloadAssets(assets, null, businessType);
    }

    @Override
    public void downloadAssets(long assetsId, GetResourceResult result, int businessType) {
        // An id missing from the current list reaches buildAssetInfo as null.
        downloadAssets(getAssets(assetsId), result, businessType);
    }

    @Override
    public void downloadAssets(AssetsModel assets, GetResourceResult result, int businessType) {
        // If no request can be built, the caller's result gets onFailed; with no result the call
        // simply returns.
        AssetInfo request = AssetsUtils.buildAssetInfo(assets, businessType);
        if (request == null) {
            if (result != null) {
                result.onFailed(new Exception("AssetsManager.downloadAssets: GetResourceRequest is null"));
            }
            return;
        }
        // Only business type 4 gets high priority; every other type downloads at normal priority.
        request.setHighPriority(businessType == 4);
        // Without a callback this starts the download and returns at once; with one, getResource
        // is used and each of its four events is forwarded unchanged to the caller's result.
        if (result == null) {
            GiftResourceManager.getInstance().download(request);
        } else {
            GiftResourceManager.getInstance().getResource(request, new com.ss.ugc.live.gift.resource.GetResourceResult() {
                @Override
                public void onCancel(long downloadId) {
                    result.onCancel(downloadId);
                }

                @Override
                public void onFailed(Throwable e) {
                    result.onFailed(e);
                }

                @Override
                public void onProgress(int progress) {
                    result.onProgress(progress);
                }

                @Override
                public void onResult(long downloadId, String path) {
                    result.onResult(downloadId, path);
                }
            });
        }

        // Checked after the download is handed over, so a start is reported on every call while
        // the file is not yet on disk, even when an earlier call already started it.
        if (!GiftResourceManager.getInstance().isResourceDownloaded(request)) {
            //只要在下载就上报
            GiftStatsReporter.reportDownloadStart(assets.getId(), businessType);
        }
    }

    @Override
    public String getRootPath() {
        return GiftResourceManager.getInstance().getFileCacheProvider().getFileCacheRootPath();
    }

    @Override
    public String getAssetsPath(long assetsId) {
        // Uses createAssetInfo, which takes no business type; an unknown id yields no request and
        // therefore a null path.
        AssetInfo request = AssetsUtils.createAssetInfo(getAssets(assetsId));
        if (request == null) {
            return null;
        }

        return GiftResourceManager.getInstance().getResourcePath(request);
    }

    @Override
    public AssetsModel getAssets(long assetsId) {
        // Linear scan in list order; if two entries share an id, the first one is returned.
        for (AssetsModel item : assetsList) {
            if (item.getId() == assetsId) {
                return item;
            }
        }

        return null;
    }

    @Override
    public boolean isAssetsDownloaded(long assetsId) {
        return isAssetsDownloaded(getAssets(assetsId));
    }

    @Override
    public boolean isAssetsDownloaded(AssetsModel assets) {
        AssetInfo request = AssetsUtils.createAssetInfo(assets);
        // Returns false without asking the manager when no request can be built, for example for
        // an unknown id.
        return request != null && GiftResourceManager.getInstance().isResourceDownloaded(request);
    }

    @Override
    public List<AssetsModel> getAssetsList() {
        return assetsList;
    }

    @Override
    public void clear() {
        // Clears only the shared resource manager; assetsList and the throttle times are kept.
        GiftResourceManager.getInstance().clear();
    }

    /**
     * 下载静态资源（资源类型 1 和 2），距上次下载不足 150 秒的跳过
     */
    public final void downloadStaticAssets(List<AssetsModel> assetsList, int businessType) {
        // Example: an id never started reads 0, so the gap is the whole epoch time and it passes.
        // If it was started at 1,000,000, a sync at 1,100,000 gives a gap of 100,000 and skips it,
        // while one at 1,200,000 gives 200,000 and starts it.
        long currentTime = System.currentTimeMillis();
        for (AssetsModel item : assetsList) {
            Long lastDownloadTime = lastDownloadTimes.get(item.getId(), 0L);
            if (currentTime - lastDownloadTime > 150000.0
                    && (item.getResourceType() == 1 || item.getResourceType() == 2)
            ) {
                downloadAssets(item, businessType);
                lastDownloadTimes.put(item.getId(), currentTime);
            }
        }
    }

    /**
     * 下载特效资源（资源类型 5）
     */
    public final void downloadEffectAssets(List<AssetsModel> assetsList, int businessType) {
        long currentTime = System.currentTimeMillis();
        for (AssetsModel item : assetsList) {
            Long lastDownloadTime = lastDownloadTimes.get(item.getId(), 0L);
            if (currentTime - lastDownloadTime > 150000.0
                    && item.getResourceType() == 5) {
                downloadAssets(item, businessType);
                lastDownloadTimes.put(item.getId(), currentTime);
            }
        }
    }

    /**
     * 下载下载类型不为 2 且资源类型不为 5 的资源
     */
    public final void downloadPendingAssets(List<AssetsModel> assetsList, int businessType) {
        // Skips download type 2, which reportAssetsStatus counts as already downloaded, and type 5
        // effects, which only downloadEffectAssets fetches and only when asked.
        long currentTime = System.currentTimeMillis();
        for (AssetsModel item : assetsList) {
            Long lastDownloadTime = lastDownloadTimes.get(item.getId(), 0L);
            if (currentTime - lastDownloadTime > 150000.0
                    && item.getDownloadType() != 2
                    && item.getResourceType() != 5
            ) {
                downloadAssets(item, businessType);
                lastDownloadTimes.put(item.getId(), currentTime);
            }
        }
    }

    /**
     * 清理已经过期的资源包
     *
     * @param currentAssetsList 本次拉取到的资源列表
     */
    public final void deleteExpiredAssets(final List<AssetsModel> currentAssetsList) {
        // Returning on an empty list leaves the stored snapshot as it is, so an empty response
        // never marks every stored asset as expired.
        if (CollectionUtils3.isNullOrEmpty(currentAssetsList)) {
            return;
        }

        PreferenceItem<Long> nextDeleteTime = LivePluginProperties.ASSETS_LAST_DELETE_TIME;
        long deleteTime = nextDeleteTime.getValue();
        PreferenceItem<String> lastSyncResult = LivePluginProperties.ASSETS_LAST_SYNC_LIST;
        String lastAssetsList = lastSyncResult.getValue();

        // With the setting on, cleanup runs at most once per 86,400,000 ms (24 hours); with it
        // off, every sync compares the lists.
        if (LiveSettingKeys.ENABLE_ASSETS_DELETE_TIME_LIMIT.getValue()) {
            // 一天内只处理一次清理过期资源的逻辑
            if (System.currentTimeMillis() - deleteTime < 86400000L) {
                return;
            }
        }

        final Gson gson = GsonHolder.getGson();

        // On the first run there is nothing to compare with, so only the time and the current list
        // are recorded and nothing is deleted.
        if (deleteTime == 0 || DeprecatedStringUtils.isBlankText(lastAssetsList)) {
            nextDeleteTime.setValue(System.currentTimeMillis());
            lastSyncResult.setValue(gson.toJson(currentAssetsList));
            return;
        }

        final List<AssetsModel> lastAssets = gson.fromJson(lastAssetsList,
                new TypeToken<List<AssetsModel>>() { }.getType());

        final List<AssetsModel> expiredAssetsList = new ArrayList<>();
        for (AssetsModel item : lastAssets) {
            // Membership uses AssetsModel.equals, so an old entry counts as expired only if no
            // equal model is in the new list.
            if (!currentAssetsList.contains(item)) {
                expiredAssetsList.add(item);
            }
        }

        // 记录本次删除执行时间和资源列表
        nextDeleteTime.setValue(System.currentTimeMillis());
        // Saved before the deletion thread starts; the thread may later overwrite it with a longer
        // list.
        lastSyncResult.setValue(gson.toJson(currentAssetsList));

        if (!CollectionUtils3.isNullOrEmpty(expiredAssetsList)) {
            // Copied so the background thread appends to its own list rather than to the caller's
            // list, which is assetsList itself.
            final List<AssetsModel> savedAssetsList = new ArrayList<>(currentAssetsList);
            new Thread() {
                @Override
                public void run() {
                    // 清除内部没有用到的文件
                    Iterator<AssetsModel> iterator = expiredAssetsList.iterator();
                    while (iterator.hasNext()) {
                        AssetsModel model = iterator.next();
                        AssetInfo request = AssetsUtils.createAssetInfo(model);
                        if (request == null) {
                            continue;
                        }

                        // Each expired model is mapped to its cache file. It leaves the expired
                        // list when the file is deleted or is already gone, so only failed
                        // deletions remain.
                        String targetPath = GiftResourceManager.getInstance().getFileCacheProvider().getFileCachePath(request);
                        final File targetFile = new File(targetPath);
                        if (targetFile.exists()) {
                            if (FileUtils.delete(targetFile)) {
                                iterator.remove();
                            }
                        } else {
                            iterator.remove();
                        }
                    }
                    // 若文件删除失败，则添加至资源列表中
                    if (!expiredAssetsList.isEmpty()) {
                        // Failed entries are added back to the snapshot so the next cleanup sees
                        // them again and retries while they stay out of the current list.
                        savedAssetsList.addAll(expiredAssetsList);
                        lastSyncResult.setValue(gson.toJson(savedAssetsList));
                    }
                }
            }.start();
        }
    }

    /**
     * 上报截止当前时间已下载的资源
     *
     * @param currentAssets 当前下发资源列表
     */
    public final void reportAssetsStatus(List<AssetsModel> currentAssets, int businessType) {
        // Business type 1 is never reported.
        if (businessType == 1){
            return;
        }
        List<Long> downloadedAssetsId = new ArrayList<>();
        for (AssetsModel item : currentAssets) {
            if (item.getDownloadType() == 2
            ) {
                // Download type 2 counts as downloaded; the ids are sent as List.toString text,
                // for example "[12, 34]".
                downloadedAssetsId.add(item.getId());
            }
        }
        if (CollectionUtils3.isNullOrEmpty(downloadedAssetsId)) {
            GiftStatsReporter.reportNoDownloadedAssets(businessType);
        } else {
            GiftStatsReporter.reportDownloadedAssets(downloadedAssetsId.toString(), businessType);
        }
    }


}
