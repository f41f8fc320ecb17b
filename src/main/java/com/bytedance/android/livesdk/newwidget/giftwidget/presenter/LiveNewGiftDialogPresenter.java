/*
 * Gates the opening of the gift dialog. openGiftDialog first runs checkWalletRestriction, which
 * shows a toast and blocks when the children manager forbids the current user's wallet functions
 * or the host needs minor protection. Otherwise it asks the DataCenter to hide the share lead and
 * forwards the command to the view, if one is set.
 */
package com.bytedance.android.livesdk.newwidget.giftwidget.presenter;

import android.content.Context;

import com.bytedance.android.live.gift.R;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.livesdkapi.host.IHostContext;
import com.bytedance.ies.sdk.widgets.DataCenter;

import unnamed.ToastUtils;
import unnamed.ServiceLocator2;
import unnamed.GiftSendCommand;

public class LiveNewGiftDialogPresenter {
    public Context context;
    public IView view;
    public DataCenter dataCenter;

    public interface IView {
        void doOpenTheDialog(GiftSendCommand giftSendCommand);
    }

    public LiveNewGiftDialogPresenter(Context context, DataCenter dataCenter) {
        this.context = context;
        this.dataCenter = dataCenter;
    }

    /**
     * Returns true to block. The children-manager check runs first and returns early, so at most
     * one toast appears.
     */
    public final boolean checkWalletRestriction() {
        if (ServiceLocator2.getService(IUserService.class).user().getCurrentUser().childrenManagerForbidWalletFunctions()) {
            ToastUtils.showToastWithContext(context, R.string.ttlive_children_manager_wallet_info);
            return true;
        }
        if (ServiceLocator2.getService(IHostContext.class).isNeedProtectMinor()) {
            ToastUtils.showToast(R.string.ttlive_live_protect_minor);
            return true;
        }
        return false;
    }

    public final void hideShareLead() {
        if (dataCenter != null) {
            dataCenter.put("hide_share_lead", true);
        }
    }

    public void openGiftDialog(GiftSendCommand giftSendCommand) {
        if (checkWalletRestriction()) return;
        hideShareLead();
        if (view != null) {
            view.doOpenTheDialog(giftSendCommand);
        }
    }

    public void setView(IView view) {
        this.view = view;
    }
}
