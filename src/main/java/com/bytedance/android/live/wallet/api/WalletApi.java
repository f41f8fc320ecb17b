package com.bytedance.android.live.wallet.api;

import com.bytedance.retrofit2.http.FieldMap;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.POST;

import java.util.Map;

import io.reactivex.Observable;
import unnamed.BuyPackageResult;
import unnamed.DiamondHolder;
import unnamed.ExtraBaseModel;

/**
 * The live wallet's API.
 */
public interface WalletApi {
    /**
     * The user's diamond balance.
     */
    @GET("/webcast/wallet_api/diamond_info/")
    Observable<ExtraBaseModel<DiamondHolder>> getWalletInfoNew();

    /**
     * Buys an item of an activity's package with the user's diamonds.
     */
    @FormUrlEncoded
    @POST("/webcast/wallet_api/buy_package/")
    Observable<ExtraBaseModel<BuyPackageResult>> buyPackage(@FieldMap Map<String, String> params);
}
