/*
 * View contract for fetched MTChargeDeal lists, delivered with their pay channel string, that also
 * receives every PayView order and payment callback.
 */
package com.bytedance.android.live.wallet.mvp.view;

import android.content.Context;

import com.bytedance.ies.mvp.MVPView;

import java.util.List;

import unnamed.MTChargeDeal;

public interface MTChargeDealView extends MVPView, PayView {

    Context getContext();

    void showLoading();

    void hideLoading();

    void onDealsLoaded(String payChannel, List<MTChargeDeal> mtChargeDeals);

    void onDealsLoadError(Exception e, int errorCode);
}
