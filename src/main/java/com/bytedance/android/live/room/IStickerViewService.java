package com.bytedance.android.live.room;

import com.bytedance.android.live.base.IService;

/**
 * The room's sticker view service, provided through LiveImplProvider.
 */
public interface IStickerViewService extends IService {
}
