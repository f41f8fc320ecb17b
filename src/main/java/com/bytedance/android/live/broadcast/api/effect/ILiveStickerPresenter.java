package com.bytedance.android.live.broadcast.api.effect;

import unnamed.LinkSticker;
import unnamed.StickerDownloadListener;

/**
 * Downloads the stickers of a live panel and tells whether one is already on the device.
 */
public interface ILiveStickerPresenter {

    void downloadSticker(String panel, LinkSticker sticker, StickerDownloadListener listener);

    boolean isStickerDownloaded(LinkSticker sticker);

    void onDestroy();
}
