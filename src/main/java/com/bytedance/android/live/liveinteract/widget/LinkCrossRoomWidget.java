package com.bytedance.android.live.liveinteract.widget;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.bytedance.android.live.liveinteract.api.BaseLinkWidget;
import com.bytedance.android.live.liveinteract.api.ILinkCrossRoomWidget;
import com.bytedance.android.live.room.IInteractionFragment;
import com.bytedance.android.livesdk.chatroom.interact.LiveVideoClientFactory;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.KVData;
import com.ss.video.rtc.oner.OnerEngine;
import com.ss.video.rtc.oner.configure.ConfigParameters;
import com.ss.video.rtc.oner.engine.RtcProvider;
import com.ss.video.rtc.oner.handler.OnerEngineHandler;
import com.ss.video.rtc.oner.onerengineimpl.OnerEngineImpl;
import com.ss.video.rtc.oner.video.OnerVideoCanvas;

import unnamed.AnchorSession;
import unnamed.AnchorSession.CONNECTION_STATE;
import unnamed.LayoutChangeMessage;
import unnamed.LinkStateManager;
import unnamed.ScreenUtils;

/**
 * The anchor's cross-room link over RTC: when the link starts (CONNECTION_START) it joins the link's channel (the
 * invitation's channel id) through the RTC engine; when the other anchor is in the channel the link succeeds and the
 * other anchor's video view goes beside the preview ("cmd_pk_state_change"); when the link ends it leaves the channel.
 * While in the channel the room is linking (LinkStateManager), so closing live gives the link time to end.
 */
public class LinkCrossRoomWidget extends BaseLinkWidget implements ILinkCrossRoomWidget, Observer<KVData> {
    public final LiveVideoClientFactory clientFactory;
    public final FrameLayout frameLayout;
    public IInteractionFragment.PushInfoCallback pushInfoCallback;
    public OnerEngineImpl engine;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LinkCrossRoomWidget(LiveVideoClientFactory clientFactory, FrameLayout frameLayout) {
        this.clientFactory = clientFactory;
        this.frameLayout = frameLayout;
    }

    @Override
    public void onCreate() {
        AnchorSession.getInstance().observeForever("data_link_state", this);
    }

    @Override
    public void onDestroy() {
        AnchorSession.getInstance().removeObserver(this);
        leaveChannel();
    }

    @Override
    public void onChanged(KVData kvData) {
        CONNECTION_STATE state = kvData.getData();
        if (state == CONNECTION_STATE.CONNECTION_START && engine == null) {
            joinChannel();
        } else if ((state == CONNECTION_STATE.DISABLED || state == CONNECTION_STATE.UNLOADED) && engine != null) {
            leaveChannel();
        }
    }

    private void joinChannel() {
        AnchorSession session = AnchorSession.getInstance();
        Room room = dataCenter.get("data_room");
        String channel = String.valueOf(session.inviteId);
        engine = (OnerEngineImpl) OnerEngine.create(context, context.getPackageName(), new OnerEngineHandler() {
            @Override
            public void onUserJoined(String uid, int elapsed) {
                mainHandler.post(() -> onOtherAnchorJoined(uid));
            }

            @Override
            public void onUserOffline(String uid, int reason) {
                mainHandler.post(() -> dataCenter.put("cmd_pk_state_change", new LayoutChangeMessage(3, null)));
            }
        });
        joinRtcChannel(context, engine, session.getRtcInfo(), channel, room.getOwnerUserId());
        session.rtcJoinChannel = true;
        LinkStateManager.getInstance().setLinking(true);
    }

    /**
     * Joins the engine to the channel as channel_userId, through the RTC provider BYTE.
     */
    static void joinRtcChannel(Context context, OnerEngineImpl engine, String token, String channel, long userId) {
        ConfigParameters parameters = new ConfigParameters.Builder()
                .setProviderAppId(context.getPackageName())
                .setProviderToken(token)
                .setProviderChannel(channel)
                .setProviderUserId(channel + "_" + userId)
                .setSubSdk(RtcProvider.BYTE)
                .build();
        engine.configureEngineWithProviderSDKParameters(parameters, null, null);
        engine.joinChannel("");
    }

    private void onOtherAnchorJoined(String uid) {
        AnchorSession session = AnchorSession.getInstance();
        if (engine == null || session.get("data_link_state") != CONNECTION_STATE.CONNECTION_START) {
            return;
        }
        SurfaceView view = engine.createRenderView(context, "");
        engine.setupRemoteVideo(new OnerVideoCanvas(view, 1, String.valueOf(session.inviteId), uid));
        session.rtcJoined = true;
        session.put("data_link_state", CONNECTION_STATE.CONNECTION_SUCCEED);
        dataCenter.put("cmd_pk_state_change", new LayoutChangeMessage(0, null));
        dataCenter.put("cmd_pk_state_change", new LayoutChangeMessage(2, view));
    }

    private void leaveChannel() {
        if (engine == null) {
            return;
        }
        engine.leaveChannel();
        engine.destroyEngine();
        engine = null;
        LinkStateManager.getInstance().setLinking(false);
        dataCenter.put("cmd_pk_state_change", new LayoutChangeMessage(1, null));
        dataCenter.put("cmd_pk_state_change", new LayoutChangeMessage(3, null));
    }

    @Override
    public void setPushInfoCallback(IInteractionFragment.PushInfoCallback pushInfoCallback) {
        this.pushInfoCallback = pushInfoCallback;
    }

    /**
     * Each anchor's video is half the screen wide, 3:4.
     */
    @Override
    public int getVideoWidth() {
        return ScreenUtils.getScreenWidth() / 2;
    }

    @Override
    public int getVideoHeight() {
        return getVideoWidth() * 4 / 3;
    }

    @Override
    public int getVideoMarginTop() {
        return (int) (96 * Resources.getSystem().getDisplayMetrics().density);
    }
}
