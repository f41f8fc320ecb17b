package com.bytedance.android.livesdkapi.host;

import com.bytedance.android.live.base.IService;

/**
 * Emoji the host app supplies to the live part.
 */
public interface IHostEmoji extends IService {
}
