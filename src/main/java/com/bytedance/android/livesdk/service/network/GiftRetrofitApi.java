package com.bytedance.android.livesdk.service.network;

import unnamed.PostUrl;
import unnamed.GiftMessage;
import unnamed.UrlQuery;
import unnamed.ApiCategory;
import unnamed.EncodedParam2;
import unnamed.ExtraBaseModel;
import unnamed.FormEncodedRequest;
import unnamed.GetUrl;
import unnamed.GiftListResponse;
import unnamed.RxObservable;

/**
 * 礼物接口
 */

public interface GiftRetrofitApi {

    /**
     * Fetches the gift list for a room. fetchGiftlistFrom is sent as an int query value.
     */
    @ApiCategory(ApiCategory.Type.GIFT)
    @GetUrl("/webcast/gift/list/")
    RxObservable<ExtraBaseModel<GiftListResponse>> syncGiftList(@UrlQuery("room_id") String roomId, @UrlQuery("fetch_giftlist_from") int fetchGiftlistFrom);

    /**
     * Sends a gift. room_id goes in the query and the other fields go in the form body.
     */
    @ApiCategory(ApiCategory.Type.GIFT)
    @FormEncodedRequest
    @PostUrl("/webcast/gift/send/")
    RxObservable<ExtraBaseModel<GiftMessage>> send(@EncodedParam2("gift_id") long giftId, @UrlQuery("room_id") long roomId, @EncodedParam2("to_user_id") long toUserId, @EncodedParam2("count") int count);

    /**
     * Same endpoint as above, plus a form-encoded gift_source.
     */
    @ApiCategory(ApiCategory.Type.GIFT)
    @FormEncodedRequest
    @PostUrl("/webcast/gift/send/")
    RxObservable<ExtraBaseModel<GiftMessage>> send(@EncodedParam2("gift_id") long giftId, @UrlQuery("room_id") long roomId, @EncodedParam2("to_user_id") long toUserId, @EncodedParam2("count") int count, @EncodedParam2("gift_source") int giftSource);

    /**
     * Same send endpoint, plus a form-encoded send_type.
     */
    @FormEncodedRequest
    @PostUrl("/webcast/gift/send/")
    @ApiCategory(ApiCategory.Type.GIFT)
    RxObservable<ExtraBaseModel<GiftMessage>> sendAddType(@EncodedParam2("gift_id") long giftId, @UrlQuery("room_id") long roomId, @EncodedParam2("to_user_id") long toUserId, @EncodedParam2("count") int count, @EncodedParam2("send_type") int sendType);

}
