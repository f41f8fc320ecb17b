/*
 * Declares the Retrofit endpoints for fetching a room's gift list and sending gifts, each
 * returning an RxJava Observable of an ExtraBaseModel wrapper and tagged with the GIFT API
 * category.
 */
package com.bytedance.android.livesdk.service.network;

import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Query;
import unnamed.GiftMessage;
import unnamed.ApiCategory;
import unnamed.ExtraBaseModel;
import unnamed.GiftListResponse;
import io.reactivex.Observable;

/**
 * 礼物接口
 */

public interface GiftRetrofitApi {

    @ApiCategory(ApiCategory.Type.GIFT)
    @GET("/webcast/gift/list/")
    Observable<ExtraBaseModel<GiftListResponse>> syncGiftList(@Query("room_id") String roomId, @Query("fetch_giftlist_from") int fetchGiftlistFrom);

    /**
     * room_id travels in the query string while the gift fields are form-encoded in the body.
     */
    @ApiCategory(ApiCategory.Type.GIFT)
    @FormUrlEncoded
    @POST("/webcast/gift/send/")
    Observable<ExtraBaseModel<GiftMessage>> send(@Field("gift_id") long giftId, @Query("room_id") long roomId, @Field("to_user_id") long toUserId, @Field("count") int count);

    /**
     * Same request as the four-argument send, plus a gift_source form field.
     */
    @ApiCategory(ApiCategory.Type.GIFT)
    @FormUrlEncoded
    @POST("/webcast/gift/send/")
    Observable<ExtraBaseModel<GiftMessage>> send(@Field("gift_id") long giftId, @Query("room_id") long roomId, @Field("to_user_id") long toUserId, @Field("count") int count, @Field("gift_source") int giftSource);

    /**
     * Posts to the same send path as send, but adds a send_type form field instead of gift_source.
     */
    @FormUrlEncoded
    @POST("/webcast/gift/send/")
    @ApiCategory(ApiCategory.Type.GIFT)
    Observable<ExtraBaseModel<GiftMessage>> sendAddType(@Field("gift_id") long giftId, @Query("room_id") long roomId, @Field("to_user_id") long toUserId, @Field("count") int count, @Field("send_type") int sendType);

}
