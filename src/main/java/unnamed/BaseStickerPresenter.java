/*
 * Starts sticker downloads through the host's effect manager and reports their progress to one
 * caller-supplied listener plus a shared listener list. downloadSticker decides whether to fetch
 * by calling isStickerDownloaded, and times each fetch with a PlaybackTimer chosen by
 * createHandler from the resource locator path. A successful fetch records its unzip path in
 * downloadedStickerPaths, and isStickerDownloaded can treat that record as proof of download when
 * the cache setting is on. Tag checks and updates are passed straight to the effect manager.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.android.live.broadcast.api.effect.ILiveStickerPresenter;
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys;
import com.bytedance.android.livesdkapi.host.IHostContext;
import com.ss.android.ugc.effectmanager.DownloadableModelSupport;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener;
import com.ss.android.ugc.effectmanager.effect.listener.IIsTagNeedUpdatedListener;
import com.ss.android.ugc.effectmanager.effect.listener.IUpdateTagListener;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseStickerPresenter implements ILiveStickerPresenter {
    public final EffectManager effectManager;
    public final List<StickerDownloadListener> stickerDownloadListeners;
    /**
     * Unzip paths of every effect fetched successfully by this presenter; onDestroy clears only
     * the listeners, so these entries stay for the presenter's whole lifetime.
     */
    public final List<String> downloadedStickerPaths;
    public BaseStickerPresenter() {
        // This may be null. Every method that uses it checks for that.
        this.effectManager = ServiceLocator2.getService(IHostContext.class).getEffectManager();
        this.stickerDownloadListeners = new ArrayList();
        this.downloadedStickerPaths = new ArrayList();
    }

    public EffectManager getEffectManager3() {
        return effectManager;
    }

    @Override
    public void downloadSticker(final String resourceLocatorPath, LinkSticker model, StickerDownloadListener listener) {
        // Stickers with no icon URL, or ones already downloaded, are skipped without calling any
        // listener, as is every sticker when there is no effect manager.
        if (this.effectManager != null && model != null && model.getIcon() != null && !model.getIcon().getUrlList().isEmpty()) {
            if (!this.isStickerDownloaded(model)) {
                // The timer is started before the fetch is issued so that its phase covers the
                // whole request; both callbacks use this same timer instance.
                final PlaybackTimer fetchEvent = this.createHandler(resourceLocatorPath);
                fetchEvent.startPhase();
                this.effectManager.fetchEffect(ImageModels.toEffect(model), new IFetchEffectListener() {
                    @Override
                    public void onStart(Effect effect) {
                    }

                    @Override
                    public void onSuccess(Effect effect) {
                        // The listeners get a new sticker converted from the returned effect, not
                        // the model passed in, so flags set here do not reach the caller's object.
                        final LinkSticker stickerModel = ImageModels.toSticker(effect);
                        stickerModel.setDownloading(false);
                        stickerModel.setDownloaded(true);
                        fetchEvent.onPhaseStart();
                       // This path is what the cache branch of isStickerDownloaded later matches
                       // against the sticker's own unzip path.
                       BaseStickerPresenter.this.downloadedStickerPaths.add(effect.getUnzipPath());
                        for (StickerDownloadListener downloadListener : BaseStickerPresenter.this.stickerDownloadListeners) {
                            downloadListener.onDownloadSuccess(resourceLocatorPath, stickerModel);
                        }
                        if (listener != null) {
                            listener.onDownloadSuccess(resourceLocatorPath, stickerModel);
                        }
                    }

                    @Override
                    public void onFail(Effect effect, EffectException exception) {
                       // The failed effect is removed from the manager before anyone is notified,
                       // so a later downloadSticker call for it starts a fresh fetch.
                       BaseStickerPresenter.this.effectManager.removeEffect(effect);
                        final LinkSticker stickerModel = ImageModels.toSticker(effect);
                        stickerModel.setDownloading(false);
                        fetchEvent.onErrorReported(exception.getErrorCode(), exception.getErrorMessage());
                        for (StickerDownloadListener downloadListener : BaseStickerPresenter.this.stickerDownloadListeners) {
                            downloadListener.onDownloadFail(resourceLocatorPath, stickerModel);
                        }

                        if (listener != null) {
                            listener.onDownloadFail(resourceLocatorPath, stickerModel);
                        }
                    }
                });
                // The downloading flag and start events are set after fetchEffect has been called,
                // on the caller's model rather than a converted copy.
                model.setDownloading(true);
                for (StickerDownloadListener downloadListener : stickerDownloadListeners) {
                    downloadListener.onDownloadStart(resourceLocatorPath, model);
                }
                if (listener != null) {
                    listener.onDownloadStart(resourceLocatorPath, model);
                }
            }
        }
    }

    /**
     * Picks a timer by exact string match: PRIMARY_PANEL gives a PrimaryPanelTimer,
     * SECONDARY_PANEL a SecondaryPanelTimer, and any other value, including null, a plain
     * PlaybackTimer.
     */
    public final PlaybackTimer createHandler(String eventType) {
        if (StickerEvents.PRIMARY_PANEL.equals(eventType)) {
            return new PrimaryPanelTimer();
        } else {
            return (PlaybackTimer)(StickerEvents.SECONDARY_PANEL.equals(eventType) ? new SecondaryPanelTimer() : new PlaybackTimer());
        }
    }

    public void checkTagNeedUpdate(final String effectId, String tag, IIsTagNeedUpdatedListener listener) {
        if (listener == null) {
            return;
        }
        // A tag spelled "null" in any case, for example "Null", becomes "NULL" and counts as no
        // tag, so the listener hears that no update is needed.
        if (this.effectManager == null || effectId == null || tag == null || TextUtils.equals("NULL",  tag.toUpperCase())) {
            listener.onTagNeedNotUpdate();
            return ;
        }
        this.effectManager.isTagUpdated(effectId, tag, listener);
    }

    /**
     * Unlike checkTagNeedUpdate, nothing is reported to the listener when there is no effect
     * manager.
     */
    public void updateTag(String effectId, String tag, IUpdateTagListener listener) {
        if (this.effectManager != null) {
            this.effectManager.updateTag(effectId, tag, listener);
        }

    }


    @Override
    public boolean isStickerDownloaded(LinkSticker stickerModel) {
        // A null sticker counts as downloaded, so callers that use this as a skip test do nothing
        // for it.
        if (stickerModel == null) {
            return true;
        } else if (LiveConfigSettingKeys.LIVE_ENABLE_USE_EFFECT_DOWNLOAD_CACHE.getValue() && this.downloadedStickerPaths.contains(stickerModel.getUnzipPath())) {
            return true;
        } else if (this.effectManager == null) {
            // Without an effect manager nothing can have been downloaded through it.
            return false;
        } else {
            if (DownloadableModelSupport.d()) {
                return DownloadableModelSupport.a().c(this.effectManager, ImageModels.toEffect(stickerModel));
            }
            return this.effectManager.isEffectDownloaded(ImageModels.toEffect(stickerModel));
        }
    }

    @Override
    public void onDestroy() {
        this.stickerDownloadListeners.clear();
    }
}
