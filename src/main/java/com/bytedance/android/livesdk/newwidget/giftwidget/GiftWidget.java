package com.bytedance.android.livesdk.newwidget.giftwidget;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.livesdk.newdialog.LiveNewGiftDialog;
import com.bytedance.android.livesdk.newwidget.giftwidget.presenter.GiftDataCenterPresenter;
import com.bytedance.android.livesdk.newwidget.giftwidget.presenter.GiftQueueSender;
import com.bytedance.android.livesdk.newwidget.giftwidget.presenter.LiveNewGiftDialogPresenter;
import com.bytedance.android.livesdk.old.assets.GiftManager;
import com.bytedance.android.livesdk.old.normalgift.NormalGiftAnimationView;
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;
import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager;
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener;

import io.reactivex.subjects.CompletableSubject;
import unnamed.AppLogger;
import unnamed.GiftInfo;
import unnamed.GiftMessage2;
import unnamed.GiftSendCommand;
import unnamed.IntBoolPair;
import unnamed.LifecycleProvider;
import unnamed.MessageType;

/**
 * Shows the gifts sent in the room over it: a normal gift as a banner of the normal gift view
 * (a combo's messages merge in one banner), a special gift through the view's animation manager.
 * A gift the gift list does not know is not shown. It also opens the gift panel when the room asks
 * ("cmd_send_gift", through GiftDataCenterPresenter and LiveNewGiftDialogPresenter) and sends what
 * the room hands its sender (GiftQueueSender).
 */
public class GiftWidget extends LiveRecyclableWidget implements OnMessageListener, GiftDataCenterPresenter.IView,
        LiveNewGiftDialogPresenter.IView, GiftQueueSender.IView {
    public NormalGiftAnimationView normalGiftView;
    public IMessageManager messageManager;
    public GiftDataCenterPresenter dataCenterPresenter;
    public LiveNewGiftDialogPresenter dialogPresenter;
    public GiftQueueSender sender;
    public LiveNewGiftDialog dialog;
    /** Completes on unload, ending the presenter's event subscription. */
    public CompletableSubject unloaded;

    @Override
    public void onInit(Object[] args) {
        normalGiftView = new NormalGiftAnimationView(context, null);
        containerView.addView(normalGiftView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        normalGiftView.init(dataCenter);
    }

    @Override
    public void onLoad(Object[] args) {
        messageManager = dataCenter.get("data_message_manager", null);
        if (messageManager != null) {
            messageManager.addMessageListener(MessageType.GIFT.getIntType(), this);
        }
        unloaded = CompletableSubject.create();
        CompletableSubject end = unloaded;
        LifecycleProvider<Object> lifecycle = upstream -> upstream.takeUntil(end.toObservable());
        dataCenterPresenter = new GiftDataCenterPresenter(dataCenter, lifecycle);
        dataCenterPresenter.setView(this);
        dialogPresenter = new LiveNewGiftDialogPresenter(context, dataCenter);
        dialogPresenter.setView(this);
        sender = new GiftQueueSender();
        sender.setContext(context);
        sender.setDataCenter(dataCenter);
        sender.setView(this);
        sender.registerSendObserver();
    }

    @Override
    public void onMessage(IMessage message) {
        GiftMessage2 giftMessage = (GiftMessage2) message;
        GiftInfo gift = GiftManager.inst().findGiftById(giftMessage.getGiftId());
        if (gift == null) {
            return;
        }
        if (gift.isSpecialGift()) {
            normalGiftView.addMessage(giftMessage);
        } else {
            normalGiftView.handleGiftEvent(params -> sent(gift, (GiftMessage2) params[0]), giftMessage);
        }
    }

    /**
     * The gift as its message sent it: sender, count so far, and the combo it belongs to.
     */
    private static GiftInfo sent(GiftInfo gift, GiftMessage2 message) {
        GiftInfo sent = new GiftInfo();
        sent.id = gift.id;
        sent.type = gift.type;
        sent.diamondCount = gift.diamondCount;
        sent.effectId = gift.effectId;
        sent.describe = gift.describe;
        sent.name = gift.name;
        sent.icon = gift.icon;
        sent.combo = gift.combo;
        sent.giftName = gift.name;
        sent.user = message.getFromUser();
        sent.count = Math.max(1, message.getRepeatCount());
        sent.key = (sent.user != null ? sent.user.getId() : 0) + "_" + gift.id + "_" + message.groupId;
        sent.message = message;
        return sent;
    }

    @Override
    public void onUnload() {
        if (messageManager != null) {
            messageManager.removeMessageListener(this);
        }
        normalGiftView.clearQueues();
        dataCenterPresenter.setView(null);
        dataCenterPresenter.unregisterObservers();
        unloaded.onComplete();
        dialogPresenter.setView(null);
        sender.removeSendObserver();
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
        dialog = null;
    }

    @Override
    public void openDialog(GiftSendCommand command) {
        dialogPresenter.openGiftDialog(command);
    }

    /**
     * One gift panel at a time, shown over the room's activity.
     */
    @Override
    public void doOpenTheDialog(GiftSendCommand giftSendCommand) {
        if (dialog != null && dialog.isAdded()) {
            return;
        }
        dialog = LiveNewGiftDialog.show(((FragmentActivity) context).getSupportFragmentManager(), dataCenter, giftSendCommand);
    }

    /**
     * Opens the panel on the pair's tab, or closes it.
     */
    @Override
    public void handleGiftDialogSwitchEvent(IntBoolPair data) {
        if (data.enabled) {
            GiftSendCommand command = new GiftSendCommand();
            command.tabType = data.index;
            openDialog(command);
        } else if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void handleUrgentSpecialGift(GiftMessage2 message) {
        normalGiftView.addMessage(message);
    }

    /**
     * The trays hold nothing that takes the keyboard's focus.
     */
    @Override
    public void requestFocus() {
    }

    @Override
    public void adjustNormalGiftLayoutBottomMargin(int keyboardHeight) {
        ViewGroup.LayoutParams params = containerView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = keyboardHeight;
            containerView.setLayoutParams(params);
        }
    }

    @Override
    public void adjustNormalGiftLayoutHeight(int height) {
        ViewGroup.LayoutParams params = normalGiftView.getLayoutParams();
        params.height = height;
        normalGiftView.setLayoutParams(params);
    }

    @Override
    public void clearGiftAnimation() {
        normalGiftView.clearQueues();
    }

    @Override
    public void screenClearMode(boolean isScreenClearMode) {
        containerView.setVisibility(isScreenClearMode ? View.GONE : View.VISIBLE);
    }

    /**
     * The trays keep one height in every mode.
     */
    @Override
    public void checkObsModeTrayHeight() {
    }

    /**
     * The trays don't share their place with the landscape comments.
     */
    @Override
    public void setLandscapeCommentVisibility(boolean visibility) {
    }

    /**
     * The room has no low-age contact page; the refusal is logged.
     */
    @Override
    public void showLowAgeContact() {
        AppLogger.log("GiftWidget", "gift panel refused: low-age contact");
    }

    @Override
    public void onSendGiftError(Exception e) {
        AppLogger.error("GiftWidget", e);
    }
}
