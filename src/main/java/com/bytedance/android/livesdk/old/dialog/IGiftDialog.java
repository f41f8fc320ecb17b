/*
 * Contract for a gift dialog that can be shown through a FragmentManager, dismissed, queried for
 * state, given a DataCenter and a send callback, and told the latest diamond balance.
 */
package com.bytedance.android.livesdk.old.dialog;

import androidx.fragment.app.FragmentManager;

import com.bytedance.ies.sdk.widgets.DataCenter;

import unnamed.GiftMessage;

public interface IGiftDialog {
    void show(FragmentManager fm, String tag);

    void dismiss();

    boolean isShowing();

    boolean isViewValid();

    void setSendGiftCallback(SendGiftCallBack callback);

    void setDataCenter(DataCenter dataCenter);

    void refreshDiamonds(long diamonds);

    void dismissAllowingStateLoss();

    /**
     * Receives each send outcome; the failure call also gets a Runnable.
     */
    interface SendGiftCallBack {
        boolean onGiftSendSuccess(GiftMessage message, int extraType, boolean isFromGiftCombo);

        boolean onGiftSendFailure(Exception exception, Runnable runnable);
    }

}
