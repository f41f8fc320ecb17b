package com.bytedance.android.livesdk.service.network;

import unnamed.PostUrl;
import unnamed.GiftMessage;
import unnamed.UrlQuery;
import unnamed.EncodedParam2;
import unnamed.ExtraBaseModel;
import unnamed.FormEncodedRequest;
import unnamed.RxObservable;
import unnamed.PropListResponse;

/**
 * 道具相关的接口
 * */
public interface PropApi {
    /**
     * Posts with only the room id, passed as a query parameter.
     */
    @PostUrl("/webcast/props/mine/")
    RxObservable<ExtraBaseModel<PropListResponse>> getPropList(@UrlQuery("room_id") long roomId);

    /**
     * Consumes props. is_aweme_free_gift is sent as an int flag, not a boolean.
     */
    @FormEncodedRequest
    @PostUrl("/webcast/props/consume/")
    RxObservable<ExtraBaseModel<GiftMessage>> sendProp(@EncodedParam2("prop_def_id") long propId,
                                                         @UrlQuery("room_id") long roomId,
                                                         @EncodedParam2("count") int propCount,
                                                         @EncodedParam2("to_user_id") long toUserId,
                                                         @EncodedParam2("is_aweme_free_gift") int isAwemeFreeGift);
}
