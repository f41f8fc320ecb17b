/*
 * The asset source's contract. Listeners are added and removed in matching register and unregister
 * pairs, and syncAssetsList fetches the list that SyncAssetsListListener hears. downloadAssets
 * comes in id and AssetsModel forms, each with or without a GetResourceResult that follows that
 * one download.
 */
package com.bytedance.android.livesdk.gift.assets;

import java.util.List;

/**
 * One source of downloadable assets (gift and effect packages): syncs its list, downloads the
 * packages and tells where a downloaded one lies.
 */
public interface IAssetsManager {
    void unregisterSyncAssetsListListener(SyncAssetsListListener listener);

    void unregisterDownloadAssetsListListener(DownloadAssetsListener listener);

    void registerSyncAssetsListListener(SyncAssetsListListener listener);

    void registerDownloadAssetsListListener(DownloadAssetsListener listener);

    void syncAssetsList(int businessType);

    void syncAssetsList(int businessType, boolean needDownloadEffect);

    void downloadAssets(long assetsId, int businessType);

    void downloadAssets(AssetsModel assets, int businessType);

    void downloadAssets(long assetsId, GetResourceResult result, int businessType);

    void downloadAssets(AssetsModel assets, GetResourceResult result, int businessType);

    String getRootPath();

    String getAssetsPath(long assetsId);

    AssetsModel getAssets(long assetsId);

    boolean isAssetsDownloaded(long assetsId);

    boolean isAssetsDownloaded(AssetsModel assets);

    List<AssetsModel> getAssetsList();

    void clear();

    interface SyncAssetsListListener {
        void onSyncAssetsListSuccess(List<AssetsModel> assets);

        /**
         * Carries no cause, so a listener learns only that the sync failed.
         */
        void onSyncAssetsListFailed();
    }

    /**
     * Declares no methods, so registering one adds no callbacks through this interface itself.
     */
    interface DownloadAssetsListener {
    }
}
