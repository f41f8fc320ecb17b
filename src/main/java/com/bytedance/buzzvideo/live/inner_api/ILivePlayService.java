/*
 * Service contract that starts the live play activity from a Context with an EnterRoomConfig and
 * exposes that activity's class.
 */
package com.bytedance.buzzvideo.live.inner_api;

import android.content.Context;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.session.EnterRoomConfig;

public interface ILivePlayService extends IService {
    void startLivePlayActivity(Context context, EnterRoomConfig enterRoomConfig);

    Class getLivePlayActivityClass();
}
