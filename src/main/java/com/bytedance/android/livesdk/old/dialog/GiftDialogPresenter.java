/*
 * Sends gifts and props to a room's anchor through network services and reports each outcome to a
 * dialog view and to stats loggers. sendItem routes a trace item by type to sendGift or sendProp2,
 * and each one checks local state before starting a request. The shared sending flag blocks a
 * second send until an error or completion callback clears it. Both success paths go through
 * handleSendResult, which updates the wallet balance, may add the sent prop to the message and
 * then notifies the view.
 */
package com.bytedance.android.livesdk.old.dialog;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import com.bytedance.android.live.gift.R;
import com.bytedance.android.live.wallet.IWalletService;
import com.bytedance.android.livesdk.gift.model.Prop;
import com.bytedance.android.livesdk.old.assets.GiftManager;
import com.bytedance.android.livesdk.old.assets.PropManager;
import com.bytedance.android.livesdk.service.network.GiftRetrofitApi;
import com.bytedance.android.livesdk.service.network.PropApi;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.host.IHostContext;
import com.bytedance.ies.mvp.MVPView;
import com.bytedance.ies.sdk.widgets.DataCenter;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.CollectionUtils3;
import unnamed.ExtraBaseModel;
import unnamed.GiftLogReporter;
import unnamed.GiftInfo;
import unnamed.GiftMessage;
import unnamed.GiftStatsReporter;
import unnamed.MvpPresenter;
import unnamed.PlayDataSource;
import unnamed.RxUtils;
import unnamed.ServiceLocator;
import unnamed.ServiceLocator2;
import unnamed.ToastUtils;
import unnamed.TraceItem;

/**
 * Presenter bound to an IView, which it reads through getView and which may be null when callbacks
 * arrive.
 */
public class GiftDialogPresenter extends MvpPresenter<GiftDialogPresenter.IView> {
    public String sourceTag;
    public Room room;
    public long anchorId;
    // count of the last prop send, subtracted when the sent prop is added to the result locally
    public int lastComboCount = 0;
    /**
     * True while a gift or prop request is in flight; any new send is ignored until it is cleared.
     */
    public boolean sending;

    public GiftDialogPresenter(final Room room, long anchorId, String sourceTag) {
        this.room = room;
        this.anchorId = anchorId;
    }

    /**
     * Null items are ignored, and types other than GIFT and PROP do nothing. The item's timestamp
     * value is passed as the id argument.
     */
    public void sendItem(TraceItem traceItem, final DataCenter dataCenter) {
        if (traceItem == null) {
            return;
        }

        switch (traceItem.getType()) {
            case GIFT: {
                sendGift(traceItem.getTimestamp(), traceItem.getCount(), dataCenter);
                break;
            }
            case PROP: {
                sendProp2(traceItem.getTimestamp(), traceItem.getCount());
                break;
            }
            default: {
                break;
            }
        }
    }

    @SuppressLint("CheckResult")
    public final void sendGift(long giftId, final int count, final DataCenter dataCenter) {
        // Returns silently while another send is pending, so rapid taps start only one request.
        if (sending) {
            return;
        }

        final GiftInfo gift = GiftManager.inst().findGiftById(giftId);
        if (gift == null) {
            return;
        }
        // In local test mode the diamond balance check is skipped and the request goes out
        // regardless of price.
        if (!ServiceLocator2.get(IHostContext.class).isLocalTest()
                && !ServiceLocator2.get(IWalletService.class).walletCenter().isDiamondAvailable(gift.getPrice())) {
            ToastUtils.showMessageRes(R.string.ttlive_send_failed_insufficient_balance);
            return;
        }

        // Set before subscribing so callbacks that arrive right away see a consistent flag.
        sending = true;
        final long startTime = SystemClock.uptimeMillis();
        ServiceLocator.getInstance().getService(GiftRetrofitApi.class)
                .send(giftId, room.getId(), anchorId, count)
                .compose(RxUtils.createSubject())
                .subscribe(messageExtraBaseModel -> onSendSuccess(giftId, startTime, count, dataCenter, messageExtraBaseModel),
                        throwable -> onSendError(giftId, throwable),
                        () -> resetSending());
    }

    /**
     * Leaves sending set; the completion callback clears it. The view is notified before the
     * null-room check, so a missing room skips only logging.
     */
    private void onSendSuccess(long giftId, long startTime, int count, DataCenter dataCenter, ExtraBaseModel data) throws Exception {
        GiftMessage message = (GiftMessage) data.data;
        handleSendResult(message);

        if (room == null) {
            return;
        }
        // Maps VIDEO to "video_live" and THIRD_PARTY to "third_party"; any other stream type is
        // logged by its enum name.
        String streamType = room.getStreamType() == PlayDataSource.VIDEO ? "video_live" : room.getStreamType() == PlayDataSource.THIRD_PARTY ? "third_party" : room.getStreamType().name();

        // Both durations are measured from the same uptime start, so they are not affected by
        // wall-clock changes.
        GiftStatsReporter.logGiftSendSuccess(giftId, SystemClock.uptimeMillis() - startTime, sourceTag, streamType);
        GiftLogReporter.logSendGift(giftId, count, SystemClock.uptimeMillis() - startTime, sourceTag, streamType, false, dataCenter);
        GiftStatsReporter.logSendResult(null);
    }

    /**
     * Clears sending itself because the completion callback is not expected after an error.
     */
    private void onSendError(long giftId, Throwable throwable) throws Exception {
        sending = false;
        if (getView() != null) {
            getView().onGiftSendFail((Exception) throwable);
        }
        GiftStatsReporter.logGiftSendFailure(giftId, room.getId(), throwable);
        GiftStatsReporter.logSendResult(throwable);
    }

    private void resetSending() throws Exception {
        sending = false;
    }

    /**
     * Stamps every returned prop with the offset between server and device clocks before the
     * result is handled.
     */
    private void onPropSendSuccess(long propId, long startTime, ExtraBaseModel data) throws Exception {
        GiftMessage message = (GiftMessage) data.data;

        long serverNow = data.extra.now;
        long now = System.currentTimeMillis();
        if (message.props != null) {
            for (Prop prop: message.props) {
                // If both clocks are in milliseconds, a server 3,500 ms ahead gives 3, since
                // integer division truncates toward zero.
                prop.setNowTimeDiff((serverNow - now) / 1000);
            }
        }

        handleSendResult(message);
        if (room == null) {
            return;
        }
        String streamType = room.getStreamType() == PlayDataSource.VIDEO ? "video_live" : room.getStreamType() == PlayDataSource.THIRD_PARTY ? "third_party" : room.getStreamType().name();
        GiftStatsReporter.logPropSendSuccess(propId, SystemClock.uptimeMillis() - startTime, sourceTag, streamType);
    }

    private void onPropSendError(long propId, Throwable throwable) throws Exception {
        sending = false;
        // Only Exception instances reach the view; other throwables are still logged.
        if (throwable instanceof Exception && getView() != null) {
            getView().onGiftSendFail((Exception) throwable);
        }
        GiftStatsReporter.logPropSendFailure(propId, room.getId(), throwable);
    }

    private void resetSendingProp() throws Exception {
        sending = false;
    }

    /**
     * Returns early with no view, so in that case the wallet balance is not updated either.
     */
    public final void handleSendResult(GiftMessage message) {
        if (getView() == null) {
            return;
        }

        // Messages with prop type 2 stop here, before the balance update and view callback.
        if (message.getPropType() == 2) {
            return;
        }

        GiftManager.inst().findGiftById(message.getGiftId());
        ServiceLocator2.get(IWalletService.class).walletCenter().setAvailableDiamonds(message.getLeftDiamond());
        // When the message names a prop definition that PropManager knows, the gift id is replaced
        // by that prop's gift id.
        if (message.propDefId > 0){
            Prop prop = PropManager.getInstance().getPropById(message.propDefId);
            message.prop = prop;
            if (prop != null){
                message.setGiftId(prop.gift.getId());
                // add the sent prop locally when the response does not list it
                boolean needAddPropMessage = true;
                // Looks for the sent prop among the props the server returned; a match means no
                // local entry is added.
                if (!CollectionUtils3.isNullOrEmpty(message.props)) {
                    Iterator<Prop> iterator = message.props.iterator();
                    while (iterator.hasNext()){
                        Prop next = iterator.next();
                        if (next.id == message.propDefId){
                            needAddPropMessage = false;
                            break;
                        }
                    }
                }
                if (needAddPropMessage){
                    Prop prop1 = Prop.newInstance(message.prop);
                    // The copy's count is reduced by the last sent amount, e.g. a stored count of
                    // 15 after sending 10 gives 5.
                    prop1.count = prop1.count - lastComboCount;
                    if (message.props == null){
                        message.props = new ArrayList<Prop>();
                    }
                    message.props.add(prop1);
                }
            }
        }
        getView().onGiftSendSuccess(message);
    }

    public final void sendProp2(long propId, int count) {
        if (sending) {
            return;
        }

        Prop prop = PropManager.getInstance().getPropById(propId);
        if (prop == null) {
            return;
        }

        // An empty stock shows an error toast and asks the view to hide its combo button.
        if (prop.count <= 0) {
            ToastUtils.showMessageRes(R.string.ttlive_live_prop_count_error_title);
            if (getView() != null) {
                getView().onHideComboButton();
            }
            return;
        }

        // Combo gifts go out in batches of at least 10: stock below 10 returns with no message,
        // and a smaller count is raised, e.g. 3 with 12 in stock sends 10.
        if (prop.gift != null && prop.gift.isComboGift()) {
            if (prop.count < 10) {
                return;
            } else if (count < 10) {
                count = 10;
            }
        }

        // Recorded before the request so handleSendResult can subtract it when it builds the local
        // prop entry.
        lastComboCount = count;
        sending = true;
        final long startTime = SystemClock.uptimeMillis();
        ServiceLocator.getInstance().getService(PropApi.class)
                .sendProp(propId, room.getId(), count, anchorId, prop.isAwemeFreeGift)
                .compose(RxUtils.createSubject())
                .subscribe(messageExtraBaseModel -> onPropSendSuccess(propId, startTime, messageExtraBaseModel),
                        throwable -> onPropSendError(propId, throwable),
                        () -> resetSendingProp());
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    /**
     * Callbacks the presenter uses to report send results and to hide the combo button.
     */
    public interface IView extends MVPView {
        void onGiftSendSuccess(GiftMessage data);

        void onGiftSendFail(Exception exception);

        void onHideComboButton();
    }

}
