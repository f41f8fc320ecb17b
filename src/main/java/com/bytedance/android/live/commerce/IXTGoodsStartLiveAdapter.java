/*
 * Extends the user-request callback with back-press handling, commerce item visibility and a
 * listener for goods list state changes.
 */
package com.bytedance.android.live.commerce;

public interface IXTGoodsStartLiveAdapter extends IUserRequestCallback {

    boolean isBroadcastSell();

    boolean onBackPressed();

    void onChangeCommerceItemVisible(boolean visible);
    void setCallback(GoodsListStateChangeCallback callback);

    interface GoodsListStateChangeCallback {
        void onStateChanged(boolean state);
    }

}
