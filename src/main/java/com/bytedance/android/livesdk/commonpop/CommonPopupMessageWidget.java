/*
 * Connects the room to a CommonPopupPresenter and to the event bus. The presenter is created in
 * onInit, attached in onLoad and detached in onUnload, and it asks this widget to show popups by
 * URL, which are passed to the network action handler. OpenUrlEvent posts open a half-screen web
 * dialog.
 */
package com.bytedance.android.livesdk.commonpop;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.live.browser.IBrowserService;
import com.bytedance.android.livesdk.browser.factory.IWebViewManager;
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;

import unnamed.CommonPopupPresenter;
import unnamed.DonationStickerDialogHelper;
import unnamed.EventBus2;
import unnamed.NetworkHub;
import unnamed.OpenUrlEvent;
import unnamed.ServiceLocator2;

public class CommonPopupMessageWidget extends LiveRecyclableWidget implements ICommonPopupMessageView {

    public CommonPopupPresenter popupPresenter;

    @Override
    public void onInit(@Nullable Object[] objects) {
        this.popupPresenter = new CommonPopupPresenter();

    }

    @Override
    public void onLoad(@Nullable Object[] objects) {
        popupPresenter.attachView(this);
        // autoDispose ties this subscription to the widget, so onUnload only needs to detach the
        // presenter.
        EventBus2.getInstance().toObservable(OpenUrlEvent.class).as(autoDispose()).subscribe(this::openUrl);
    }

    /**
     * A link something in the room asks to open (an image comment's tap): a web dialog with the
     * event's title, place, size and corners.
     */
    private void openUrl(OpenUrlEvent event) {
        IWebViewManager.Params params = new IWebViewManager.UrlParams(event.url, event.title);
        params.setGravity(event.gravity);
        params.setWidth(event.width);
        params.setHeight(event.height);
        // One radius is used for all four corners.
        params.setCornerRadii(event.radius, event.radius, event.radius, event.radius);
        // The context must be a FragmentActivity, because the cast throws otherwise.
        DonationStickerDialogHelper.show((FragmentActivity) getContext(), ServiceLocator2.getService(IBrowserService.class).webViewManager().createHalfScreenWebViewDialog(params));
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
