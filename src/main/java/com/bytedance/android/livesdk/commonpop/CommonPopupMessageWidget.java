/*
 * A widget that creates its popup presenter in onInit, attaches itself as the presenter's view on
 * load and detaches on unload. showPopupDialog hands the URL and the widget's context to
 * NetworkHub's action handler.
 */
package com.bytedance.android.livesdk.commonpop;

import androidx.annotation.Nullable;

import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;

import unnamed.CommonPopupPresenter;
import unnamed.NetworkHub;

public class CommonPopupMessageWidget extends LiveRecyclableWidget implements ICommonPopupMessageView {

    public CommonPopupPresenter popupPresenter;

    @Override
    public void onInit(@Nullable Object[] objects) {
        this.popupPresenter = new CommonPopupPresenter();

    }

    @Override
    public void onLoad(@Nullable Object[] objects) {
        // This depends on onInit having run first, since popupPresenter is only created there.
        popupPresenter.attachView(this);
    }

    @Override
    public void onUnload() {
        popupPresenter.detachView();
    }

    @Override
    public void showPopupDialog(String openUrl) {
        NetworkHub.getInstance().actionHandler().handle(getContext(), openUrl);
    }
}
