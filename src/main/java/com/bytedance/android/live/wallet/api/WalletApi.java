package com.bytedance.android.live.wallet.api;

import com.bytedance.retrofit2.http.GET;

import io.reactivex.Observable;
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
}
