package com.bytedance.android.live.wallet.api;

import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Query;

import io.reactivex.Observable;
import unnamed.ExtraBaseModel;
import unnamed.OrderFormData;
import unnamed.OrderStatus;
import unnamed.WalletDataBean;

/**
 * The live wallet's in-app purchase API: the diamond packages on sale, an order for one package
 * (with the request the pay SDK is given), and the order's paid state.
 */
public interface IapApi {
    @GET("/webcast/wallet_api/mywallet/")
    Observable<ExtraBaseModel<WalletDataBean>> fetchDiamondPackage();

    @FormUrlEncoded
    @POST("/webcast/wallet_api/create_order/")
    Observable<ExtraBaseModel<OrderFormData>> createOrder(@Field("pay_type") int payType, @Field("diamond_id") long diamondId,
                                                          @Field("diamond_count") int diamondCount, @Field("first_charge") int firstCharge,
                                                          @Field("giving_count") int givingCount);

    @GET("/webcast/wallet_api/query_order/")
    Observable<ExtraBaseModel<OrderStatus>> checkOrderResult(@Query("order_id") String orderId);
}
