package com.bytedance.android.live.liveinteract.api.chatroom.api;

import unnamed.BattleMedal;
import unnamed.ExtraBaseModel;
import unnamed.GetEndpoint;
import unnamed.QueryParameter;
import unnamed.RxObservable;

public interface PkPromotionApi {
    /**
     * GET request for the current battle medal of the user whose id is sent as uid.
     */
    @GetEndpoint("/hotsoon/linkmic/v3/battle/medal/")
    RxObservable<ExtraBaseModel<BattleMedal>> getCurrentMedal(@QueryParameter("uid") long j);
}
