package com.bytedance.android.livesdkapi.host;

import com.bytedance.android.live.base.IService;

/**
 * Slots where host widgets are shown in a room.
 */
public interface IHostSlot extends IService {
}
