/*
 * Sends queued gift and prop items one at a time. Items reach sendQueue through the
 * send_gift_by_sender DataCenter key or a direct enqueueGift call, and sendNextGift takes the
 * head. sendGift runs network, login, intercept, minor-protection and balance checks, then
 * sendGiftRequest or sendPropRequest records pendingSend, sets sending and calls the API. On
 * success applyGiftResult updates the wallet, props and room messages and sends the next item,
 * while failed checks and gift errors call resetSending, which empties the queue and cancels
 * animations. setContext, setDataCenter and setView must be called before sending, because these
 * fields are used without null checks.
 */
package com.bytedance.android.livesdk.newwidget.giftwidget.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;

import androidx.lifecycle.Observer;

import com.bytedance.android.live.base.model.user.IUser;
import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.live.gift.R;
import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.live.wallet.IWalletService;
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys;
import com.bytedance.android.livesdk.gift.model.Prop;
import com.bytedance.android.livesdk.log.Mob;
import com.bytedance.android.livesdk.old.assets.GiftManager;
import com.bytedance.android.livesdk.old.assets.PropManager;
import com.bytedance.android.livesdk.service.network.GiftRetrofitApi;
import com.bytedance.android.livesdk.service.network.PropApi;
import com.bytedance.android.livesdk.user.IUserCenter;
import com.bytedance.android.livesdkapi.business.ILiveDouPlusService;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.host.IHostContext;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.bytedance.ies.sdk.widgets.KVData;
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ServiceLocator;
import unnamed.ToastUtils;
import unnamed.MessageFactory;
import unnamed.GiftMessage;
import unnamed.DouPlusUtils;
import unnamed.SubscriberObserver;
import unnamed.InterceptType;
import unnamed.ServiceLocator2;
import unnamed.AdMetadata;
import unnamed.GiftMessage2;
import unnamed.CollectionUtils3;
import unnamed.GiftConstants;
import unnamed.TraceItem;
import unnamed.ExtraBaseModel;
import unnamed.ScreenUtils;
import unnamed.GiftStatsReporter;
import unnamed.LiveEventReporter;
import unnamed.GiftLogReporter;
import unnamed.RxUtils;
import unnamed.PlayDataSource;
import unnamed.UserIdProvider;
import unnamed.GiftInfo;

// 发赠的伪 “队列”
public class GiftQueueSender {
    public Context context;
    public interface IView {
        void onSendGiftError(Exception e);
    }

    /**
     * Items waiting to be sent; a new item may merge into the tail, and sendNextGift takes the
     * head.
     */
    public LinkedList<TraceItem> sendQueue = new LinkedList<>();
    /**
     * Set just before an API call and cleared on its result or completion; enqueueGift starts a
     * send only while this is false.
     */
    public boolean sending = false;
    public DataCenter dataCenter;
    public IView view;
    /**
     * Item of the latest request; insertGiftMessages passes its user to MessageFactory, and the
     * completion callbacks compare against it to tell whether a newer request has replaced theirs.
     */
    public TraceItem pendingSend;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setDataCenter(DataCenter dataCenter) {
        this.dataCenter = dataCenter;
    }

    public void setView(IView view) {
        this.view = view;
    }

    /**
     * Stores pendingSend under special_gift_combo only for a gift that is found and flagged
     * special; an unknown gift id does nothing.
     */
    public final void saveSpecialGiftCombo(GiftMessage giftMessage) {
        GiftInfo gift = GiftManager.inst().findGiftById(giftMessage.getGiftId());
        if (gift == null) {
            return;
        }
        if (gift.isSpecialGift()) {
            dataCenter.put("special_gift_combo", pendingSend);
        }
    }

    public void registerSendObserver() {
        // Resets the key to null before observing; onSendGiftData ignores null data, so the reset
        // value causes no send.
        dataCenter.put("send_gift_by_sender", null);
        dataCenter.observe("send_gift_by_sender", sendObserver);
    }

    public void removeSendObserver() {
        dataCenter.removeObserver("send_gift_by_sender", sendObserver);
    }

    public Observer<KVData> sendObserver = it -> onSendGiftData(it);

    private void onSendGiftData(KVData kvData) {
        // send gift
        if (kvData != null && kvData.getData() != null) {
            // The payload must be a TraceItem; any other type fails the cast.
            enqueueGift((TraceItem) kvData.getData());
        }
    }

    /**
     * Merges repeated sends. If the queued tail has the same user id and getTimestamp value as the
     * new item, the tail's count rises by one and the new item is dropped. For example, tail (user
     * 7, value 42, count 2) plus a new (7, 42) leaves one tail with count 3, while a new (7, 43)
     * is appended behind it.
     */
    public final void enqueueGift(TraceItem data) {
        if (!sendQueue.isEmpty()) {
            // pollLast removes the tail to compare it, so each path below puts it back to keep the
            // order.
            TraceItem previous = sendQueue.pollLast();
            if (previous == null) {
                return;
            }
            if (previous.getUser().getId() == data.getUser().getId() && previous.getTimestamp() == data.getTimestamp()) {
                previous.setCount(previous.getCount() + 1);
                sendQueue.addLast(previous);
                return;
            } else {
                sendQueue.addLast(previous);
            }
        }
        sendQueue.addLast(data);
        // Starts a send only when idle; otherwise the item waits until applyGiftResult calls
        // sendNextGift.
        if (!sending) {
            sendNextGift();
        }
    }

    public final void clearQueue() {
        // Clearing sending lets the next enqueueGift start a send at once.
        sendQueue.clear();
        sending = false;
    }

    public final void sendNextGift() {
        if (sendQueue != null && !sendQueue.isEmpty()) {
            // The head is removed before sending, so an item that fails a check in sendGift is
            // dropped, not retried.
            TraceItem data = sendQueue.pollFirst();
            sendGift(data);
        }
    }

    public final void applyGiftResult(GiftMessage data) {
        // The remaining diamond count from the reply replaces the local wallet balance.
        ServiceLocator2.getService(IWalletService.class).walletCenter().setAvailableDiamonds(data.getLeftDiamond());
        // A positive propDefId marks a prop send. The gift id is then taken from the prop, and if
        // the reply's props list lacks that prop, a copy is added with its count lowered by the
        // group count; for example, count 10 with group count 1 gives 9.
        if (data.propDefId > 0) {
            data.prop = PropManager.getInstance().getPropById(data.propDefId);
            if (data.prop != null) {
                data.setGiftId(data.prop.gift.getId());
                boolean needAddProp = true;
                if (!CollectionUtils3.isNullOrEmpty(data.props)) {
                    for (Prop prop : data.props) {
                        if (prop.id == data.propDefId) {
                            needAddProp = false;
                            break;
                        }
                    }
                }
                if (needAddProp) {
                    Prop prop = Prop.newInstance(data.prop);
                    prop.count -= data.getGroupCount();
                    if (data.props == null) {
                        data.props = new ArrayList<>();
                    }
                    data.props.add(prop);
                }
            }
        } else {
            // Plain gifts show a notice for the gift id instead.
            showGiftNotice(data.getGiftId());
        }
        // Gift ids in the self-mock-off setting skip insertGiftMessages, which also skips its prop
        // update.
        if (!isSelfMockOff(data.getGiftId())) {
            insertGiftMessages(data);
        }

        saveSpecialGiftCombo(data);
        // Continues the queue, so items that arrived while the request was pending are sent now.
        sendNextGift();
    }

    /**
     * Pushes updated props to PropManager and marks the user out of date, then builds chat
     * messages from the reply and inserts them into the room's message manager. Without a current
     * room or an in-room user, it stops after the first two steps. If createMessages returns an
     * empty list, a single message from createMessageWithSender is inserted instead.
     */
    public final void insertGiftMessages(GiftMessage data) {
        if (data.props != null && !data.props.isEmpty()) {
            PropManager.getInstance().updateProps(data.props);
        }
        ServiceLocator2.getService(IUserService.class).user().markAsOutOfDate(true);
        Room room = ServiceLocator2.getService(IRoomService.class).getCurrentRoom();
        if (room == null) {
            return;
        }
        IMessageManager messageManager = dataCenter.get("data_message_manager", null);
        User user = dataCenter.get("data_user_in_room", null);
        if (user == null) {
            return;
        }
        List<GiftMessage2> messageList = MessageFactory.createMessages(room.getId(), data, pendingSend.getUser(), user);
        if (messageManager != null) {
            if (CollectionUtils3.isNullOrEmpty(messageList)) {
                messageManager.insertMessage(MessageFactory.createMessageWithSender(room.getId(), data, pendingSend.getUser(), user));
            } else {
                for (GiftMessage2 message2 : messageList) {
                    messageManager.insertMessage(message2);
                }
            }
        }
    }

    public final boolean isSelfMockOff(long giftId) {
        // Returns true only when the setting holds a list containing this gift id; a null setting
        // excludes no gift.
        List<Long> blackList = LiveConfigSettingKeys.LIVE_GIFT_MESSAGE_SELF_MOCK_OFF.getValue();
        return blackList != null && blackList.contains(giftId);
    }

    /**
     * Called on every failed check and on gift-send errors: drops all queued items and puts
     * cancel_all_animation into the DataCenter.
     */
    public final void resetSending() {
        clearQueue();
        dataCenter.put("cancel_all_animation", null);
    }

    public final void showGiftNotice(long giftId) {
        UserIdProvider.showGiftNotice(context, giftId);
    }

    /**
     * Checks run in this order, and any failure resets the whole queue: network, login, the GIFT
     * intercept, minor protection, then balance for non-prop items unless running a local test.
     */
    public final void sendGift(TraceItem data) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.showToastWithContext(context, R.string.ttlive_core_network_unavailable);
            resetSending();
            return;
        }
        if (!ServiceLocator2.getService(IUserService.class).user().isLogin()) {
            IUserCenter iUserCenter = ServiceLocator2.getService(IUserService.class).user();
            AdMetadata.Builder builder = AdMetadata.builder();
            builder.setTitle(ScreenUtils.getStringById(R.string.ttlive_login_dialog_2_1_live_gift));
            builder.setLevel(1001);
            builder.setSubtitle("live_detail");
            builder.setFooter("gift_send");
            builder.setTag("enableGift");
            // loginSubscriber syncs the wallet once login emits a user; the item is not re-sent,
            // because the queue is reset right after.
            iUserCenter.login(this.context, builder.build()).subscribe(loginSubscriber);
            resetSending();
            return;
        }
        if (ServiceLocator2.getService(IUserService.class).user().interceptOperation(InterceptType.GIFT)) {
            resetSending();
            return;
        }
        if (ServiceLocator2.getService(IHostContext.class).isNeedProtectMinor()) {
            ToastUtils.showToast(R.string.ttlive_live_protect_minor);
            resetSending();
            return;
        }
        // The getTimestamp value is looked up as the gift id; if no gift is found, this balance
        // check is skipped and sendGiftRequest handles the missing gift.
        GiftInfo gift = GiftManager.inst().findGiftById(data.getTimestamp());
        if (gift != null) {
            int price = gift.getPrice();
            if (data.getType() != GiftConstants.ImageSourceType.PROP && !ServiceLocator2.getService(IWalletService.class).walletCenter().isDiamondAvailable(price) && !ServiceLocator2.getService(IHostContext.class).isLocalTest()) {
                // diamond not enough
                ToastUtils.showToastWithContext(context, R.string.ttlive_send_failed_insufficient_balance);
                dataCenter.put("show_recharge_dialog", "insufficient_balance");
                resetSending();
                return;
            }
        }
        // Types other than GIFT and PROP match no case and send nothing.
        switch (data.getType()) {
            case GIFT:
                sendGiftRequest(data);
                break;
            case PROP:
                sendPropRequest(data.getTimestamp(), data.getCount(), data);
                break;
        }
    }

    /**
     * Clears sending before applyGiftResult so the next item, sent from there, can set it again;
     * the elapsed time reported is measured from the uptime recorded when the request started.
     */
    private void onSendGiftSuccess(TraceItem traceItem, Room currentRoom, long timeMs, ExtraBaseModel<GiftMessage> response) throws Exception {
        if (traceItem.pending) {
            GiftStatsReporter.logPendingSendSuccess(traceItem.getTimestamp());
        }
        sending = false;
        applyGiftResult(response.data);
        // report
        PlayDataSource streamType = currentRoom.getStreamType();
        // VIDEO and THIRD_PARTY get fixed labels; other stream types report their enum name.
        String type = streamType == PlayDataSource.VIDEO ? "video_live" : streamType == PlayDataSource.THIRD_PARTY ? "third_party" : streamType.name();
        GiftStatsReporter.logGiftSendSuccess(traceItem.getTimestamp(), SystemClock.uptimeMillis() - timeMs, traceItem.getLabel(), type);
        GiftLogReporter.logSendGift(traceItem.getTimestamp(), traceItem.getCount(), SystemClock.uptimeMillis() - timeMs, traceItem.getLabel(), type, traceItem.pending, dataCenter);
        GiftStatsReporter.logSendResult(null);
        // The ad event is logged only for ad sources or ad rooms; a JSON error is printed and the
        // event is still logged with the fields already added.
        if (DouPlusUtils.isAdSource(dataCenter) || DouPlusUtils.isAdRoom(dataCenter)) {
            JSONObject extra = new JSONObject();
            try {
                extra.put("anchor_id", String.valueOf(currentRoom.getOwner().getId()));
                extra.put("room_id", String.valueOf(currentRoom.getId()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ILiveDouPlusService service = ServiceLocator2.getService(ILiveDouPlusService.class);
            Mob.Builder mobEvent = Mob.Builder.create();
            mobEvent.setExtra(extra);
            mobEvent.setParams(DouPlusUtils.getAdParams(dataCenter));
            service.logEvent(true, "live_ad", "live_gift", mobEvent.build());
        }
    }

    /**
     * A gift-send error drops the whole queue, passes the error to the view and logs it, so view
     * must already be set.
     */
    private void onSendGiftFailure(TraceItem traceItem, Room currentRoom, Throwable e) throws Exception {
        if (traceItem.pending) {
            GiftStatsReporter.logPendingSendFailure(e, traceItem.getTimestamp());
        }
        sending = false;
        resetSending();
        view.onSendGiftError((Exception) e);
        GiftStatsReporter.logGiftSendFailure(traceItem.getTimestamp(), currentRoom.getId(), e);
        GiftStatsReporter.logSendResult(e);
    }

    private void onSendGiftFinished() throws Exception {
        sending = false;
    }

    @SuppressLint("CheckResult")
    public final void sendGiftRequest(TraceItem data) {
        GiftInfo gift = GiftManager.inst().findGiftById(data.getTimestamp());
        if (gift == null) {
            resetSending();
            return;
        }
        Room currentRoom = ServiceLocator2.getService(IRoomService.class).getCurrentRoom();
        if (currentRoom == null) {
            resetSending();
            return;
        }
        if (!ServiceLocator2.getService(IHostContext.class).isLocalTest() && !ServiceLocator2.getService(IWalletService.class).walletCenter().isDiamondAvailable(gift.getPrice())) {
            ToastUtils.showToast(R.string.ttlive_send_failed_insufficient_balance);
            dataCenter.put("show_recharge_dialog", "insufficient_balance");
            LiveEventReporter.reportInsufficientBalance();
            resetSending();
            return;
        }
        // Set before the request so the callbacks and insertGiftMessages see the item being sent.
        pendingSend = data;
        sending = true;
        long timeMs = SystemClock.uptimeMillis();
        ServiceLocator.getInstance().getService(GiftRetrofitApi.class)
                .sendAddType(
                        data.getTimestamp(),
                        currentRoom.getId(),
                        data.getUser().getId(),
                        data.getCount(),
                        3
                )
                .compose(RxUtils.createSubject())
                .subscribe(
                        /* onNext */ response -> onSendGiftSuccess(data, currentRoom, timeMs, response),
                        error -> onSendGiftFailure(data, currentRoom, error),
                        /* onDone */ () -> {
                            // Only the latest request's completion clears sending, so an older
                            // request that finishes after a newer one started leaves the newer
                            // flag set.
                            if (pendingSend == data) {
                                onSendGiftFinished();
                            }
                        }
                );
    }

    private void onSendPropSuccess(Room currentRoom, long propId, long timeMs, TraceItem traceItem, ExtraBaseModel<GiftMessage> response) throws Exception {
        sending = false;
        GiftMessage data = response.data;
        // The difference between response.extra.now and the device clock is divided by 1000 with
        // integer division, so 2500 gives 2, and stored on each returned prop.
        long offset = response.extra.now - System.currentTimeMillis();
        if (data.props != null) {
            for (Prop prop : data.props) {
                prop.setNowTimeDiff(offset / 1000);
            }
        }
        applyGiftResult(data);
        // report
        PlayDataSource streamType = currentRoom.getStreamType();
        String type = streamType == PlayDataSource.VIDEO ? "video_live" : streamType == PlayDataSource.THIRD_PARTY ? "third_party" : streamType.name();
        GiftStatsReporter.logPropSendSuccess(propId, SystemClock.uptimeMillis() - timeMs, traceItem.getLabel(), type);
    }

    /**
     * Resets the queue and logs the failure but, unlike gift failures, does not notify the view.
     */
    private void onSendPropFailure(long propId, Room currentRoom, Throwable e) throws Exception {
        resetSending();
        sending = false;
        GiftStatsReporter.logPropSendFailure(propId, currentRoom.getId(), e);
        sendNextGift();
    }

    private void onSendPropFinished() throws Exception {
        sending = false;
    }

    @SuppressLint("CheckResult")
    public final void sendPropRequest(long propId, int giftCount, TraceItem traceItem) {
        Prop prop = PropManager.getInstance().getPropById(propId);
        if (prop == null) {
            return;
        }
        if (prop.count <= 0) {
            ToastUtils.showToast(R.string.ttlive_live_prop_count_error_title);
            resetSending();
            return;
        }
        Room currentRoom = ServiceLocator2.getService(IRoomService.class).getCurrentRoom();
        if (currentRoom == null) {
            return;
        }
        pendingSend = traceItem;
        sending = true;
        long timeMs = SystemClock.uptimeMillis();
        ServiceLocator.getInstance().getService(PropApi.class)
                .sendProp(propId, currentRoom.getId(), giftCount, traceItem.getUser().getId(), prop.isAwemeFreeGift)
                .compose(RxUtils.createSubject())
                .subscribe(
                        /* onNext */ response -> onSendPropSuccess(currentRoom, propId, timeMs, traceItem, response),
                        error -> onSendPropFailure(propId, currentRoom, error),
                        /* onDone */ () -> {
                            // Same guard as gift sends: only the latest request's completion
                            // clears sending.
                            if (pendingSend == traceItem) {
                                onSendPropFinished();
                            }
                        }
                );
    }

    /**
     * Observer for the login flow started in sendGift; each emitted user triggers a wallet sync.
     */
    public SubscriberObserver<IUser> loginSubscriber = new SubscriberObserver<IUser>() {
        @Override
        public void onNext(IUser iUser) {
            super.onNext(iUser);
            ServiceLocator2.getService(IWalletService.class).walletCenter().sync();
        }
    };
}
