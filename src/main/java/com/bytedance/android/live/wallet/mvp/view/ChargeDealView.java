/*
 * View callbacks a presenter drives while fetching charge deals; the view also receives every
 * PayView order and payment callback.
 */
package com.bytedance.android.live.wallet.mvp.view;

import android.content.Context;

import com.bytedance.ies.mvp.MVPView;

import unnamed.ChargeDealList;

public interface ChargeDealView extends MVPView, PayView {

    Context getContext();

    void showLoading();

    void hideLoading();


    void onDealsLoaded(ChargeDealList deals);

    void onDealsLoadError(Exception e, int errorCode);
}
