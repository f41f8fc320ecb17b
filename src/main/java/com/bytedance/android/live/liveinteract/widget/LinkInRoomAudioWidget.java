package com.bytedance.android.live.liveinteract.widget;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.android.live.liveinteract.R;
import com.bytedance.android.live.liveinteract.api.BaseLinkWidget;
import com.bytedance.android.live.liveinteract.presenter.LinkInRoomAudioPresenter;
import com.bytedance.android.live.liveinteract.widget.toolbar_behavior.ToolbarInteractBehavior;
import com.bytedance.android.live.room.IInteractionFragment;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.ss.video.rtc.oner.OnerEngine;
import com.ss.video.rtc.oner.handler.OnerEngineHandler;
import com.ss.video.rtc.oner.onerengineimpl.OnerEngineImpl;

import java.util.List;

import unnamed.ActionType3;
import unnamed.DataCenterHolder;
import unnamed.InteractStateMessage;
import unnamed.LinkState;
import unnamed.ToastUtils;
import unnamed.WaitingUser;

/**
 * The in-room link-mic of an audio room, for its viewer or its anchor, run by LinkInRoomAudioPresenter. A viewer's
 * toolbar interact button (ToolbarInteractBehavior) applies to link with the anchor, cancels a pending apply, or ends
 * the link, through the room's "cmd_interact_state_change" (1, 9, 5). Once the anchor permits, the presenter joins
 * the link and asks for the engine: the widget joins the room's link channel through the RTC engine, as the
 * cross-room link does, under the viewer's interact id (room id and user id), and the presenter takes it from there.
 */
public class LinkInRoomAudioWidget extends BaseLinkWidget implements LinkInRoomAudioPresenter.IView,
        ToolbarInteractBehavior.OnInteractClickListener {
    public IInteractionFragment.PushInfoCallback pushInfoCallback;
    public LinkInRoomAudioPresenter presenter;
    public OnerEngineImpl engine;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        Room room = dataCenter.get("data_room");
        boolean anchor = dataCenter.get("data_is_anchor", false);
        presenter = new LinkInRoomAudioPresenter(room, anchor, dataCenter);
        presenter.attachView(this);
        if (!anchor) {
            DataCenterHolder.INSTANCE.registerBehavior(ActionType3.INTERACTION, new ToolbarInteractBehavior(this, this));
        }
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        leaveChannel();
    }

    /**
     * The viewer's interact button: not linked, it applies; waiting, it cancels the apply; linked, it ends the link.
     */
    @Override
    public void onInteractButtonClick() {
        int state = LinkState.getInstance().getState();
        dataCenter.put("cmd_interact_state_change", new InteractStateMessage(state == 0 ? 1 : state == 1 ? 9 : 5));
    }

    @Override
    public void showWaitingList(List<WaitingUser> users) {
    }

    @Override
    public void onFetchListFailed() {
    }

    @Override
    public void showLoading(boolean b) {
    }

    @Override
    public void onCheckPermissionFailed(Throwable error) {
        ToastUtils.show(R.string.ttlive_live_interact_turn_on_failed_common);
    }

    @Override
    public void onApplyFailed(Throwable error) {
        ToastUtils.show(R.string.ttlive_live_interact_turn_on_failed_common);
    }

    @Override
    public void onApplySuccess() {
    }

    @Override
    public void onCancelApplySuccess() {
    }

    @Override
    public void onCancelApplyFailed(Throwable throwable) {
    }

    @Override
    public void onJoinChannelFailed(Throwable throwable) {
        ToastUtils.show(R.string.ttlive_live_interact_turn_on_failed_common);
    }

    @Override
    public void onLeaveSuccess() {
    }

    @Override
    public void onLeaveFailed(Throwable throwable) {
    }

    /**
     * Joins the room's link channel; in it, the engine is on.
     */
    @Override
    public void turnOnEngine() {
        if (engine != null) {
            return;
        }
        Room room = presenter.getRoom();
        String channel = String.valueOf(room.getId());
        engine = (OnerEngineImpl) OnerEngine.create(context, context.getPackageName(), new OnerEngineHandler() {
            @Override
            public void onJoinChannelSuccess(String channel, String uid, int elapsed) {
                mainHandler.post(() -> presenter.engineTurnedOn());
            }
        });
        LinkCrossRoomWidget.joinRtcChannel(context, engine, "", channel, presenter.getCurrentUserId2());
    }

    /**
     * Leaves the link channel; the engine off, the presenter ends the link.
     */
    @Override
    public void turnOffEngine() {
        leaveChannel();
        presenter.stopLink();
    }

    private void leaveChannel() {
        if (engine == null) {
            return;
        }
        engine.leaveChannel();
        engine.destroyEngine();
        engine = null;
    }

    @Override
    public void showKickOutDialog() {
    }

    @Override
    public void becomeNormalAudience() {
    }

    @Override
    public void onPermitSuccess(long id, String interactID) {
    }

    @Override
    public void onAudioStatusChange(boolean mute) {
        if (engine != null) {
            engine.muteLocalAudioStream(mute);
        }
    }

    @Override
    public void setPushInfoCallback(IInteractionFragment.PushInfoCallback pushInfoCallback) {
        this.pushInfoCallback = pushInfoCallback;
    }
}
