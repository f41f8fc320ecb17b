/*
 * Retrofit endpoints for listing the props of a room and consuming a prop, which answers with a
 * GiftMessage like a gift send does.
 */
package com.bytedance.android.livesdk.service.network;

import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Query;
import unnamed.GiftMessage;
import unnamed.ExtraBaseModel;
import io.reactivex.Observable;
import unnamed.PropListData;

/**
 * 道具相关的接口
 * */
public interface PropApi {
    /**
     * A POST carrying only the room_id query parameter, with no form body.
     */
    @POST("/webcast/props/mine/")
    Observable<ExtraBaseModel<PropListData>> getPropList(@Query("room_id") long roomId);

    /**
     * is_aweme_free_gift is sent as an int form field, not a boolean.
     */
    @FormUrlEncoded
    @POST("/webcast/props/consume/")
    Observable<ExtraBaseModel<GiftMessage>> sendProp(@Field("prop_def_id") long propId,
                                                         @Query("room_id") long roomId,
                                                         @Field("count") int propCount,
                                                         @Field("to_user_id") long toUserId,
                                                         @Field("is_aweme_free_gift") int isAwemeFreeGift);
}
