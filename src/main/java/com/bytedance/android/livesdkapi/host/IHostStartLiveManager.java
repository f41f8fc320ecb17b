/*
 * Host-side start-live hook, looked up as a service, that opens a live session from a Context and
 * an EnterRoomConfig.
 */
package com.bytedance.android.livesdkapi.host;

import android.content.Context;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.host.base.IBaseHostStartLiveManager;
import com.bytedance.android.livesdkapi.session.EnterRoomConfig;

public interface IHostStartLiveManager extends IService, IBaseHostStartLiveManager {
    void startLive(Context context, EnterRoomConfig config);
}
