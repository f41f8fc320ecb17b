package com.bytedance.android.livesdk.live.api;

import unnamed.CheckAliveResult;
import unnamed.FormEncoded;
import unnamed.FormField;
import unnamed.HttpMethod;
import unnamed.RxObservable;
import unnamed.WaitingListResponse;

public interface RoomStatApi {
    /**
     * All ids travel in one room_ids form field.
     */
    @HttpMethod("/webcast/room/check_alive/")
    @FormEncoded
    RxObservable<WaitingListResponse<CheckAliveResult>> checkRoom(@FormField("room_ids") String str);
}
