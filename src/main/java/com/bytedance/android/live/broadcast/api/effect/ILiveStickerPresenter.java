package com.bytedance.android.live.broadcast.api.effect;

import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import unnamed.LinkSticker;
import unnamed.StickerDownloadListener;

/**
 * Downloads the stickers of a live panel and tells whether one is already on the device.
 */
public interface ILiveStickerPresenter {

    /** Told the stickers of a panel once they are synced, or that the sync failed. */
    interface SyncStickerListener {
        void onSyncStickersFailed();

        void onSyncStickersSuccess(EffectChannelResponse response);
    }

    void syncLiveStickers(String panel, SyncStickerListener listener);

    void downloadSticker(String panel, LinkSticker sticker, StickerDownloadListener listener);

    boolean isStickerDownloaded(LinkSticker sticker);

    void onDestroy();
}
