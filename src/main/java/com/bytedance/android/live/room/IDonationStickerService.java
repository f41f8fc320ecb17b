package com.bytedance.android.live.room;

import android.content.Context;

import com.bytedance.android.live.base.IService;

/**
 * The donation sticker service: opens the list of donation stickers over the given screen.
 */
public interface IDonationStickerService extends IService {
    void openDonationStickerListDialog(Context context);
}
