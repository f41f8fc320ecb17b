/*
 * Coordinates link-mic sessions for one room: audience linking and cross-room anchor invitations
 * and PK battles. attachView must run first; it creates the handler, subscribes to LinkStateEvent,
 * registers for five message types, and either initialises the anchor side or requests room stats
 * for an audience member. Incoming messages and network results write into the shared
 * AnchorSession singleton and the inherited dataCenter, then report to the IView. Two Rx timers
 * run here: an invite countdown that cancels the invitation when it ends, and a 20-second PK
 * timeout that finishes the link unless battle stats arrive first. detachView finishes any active
 * anchor link, resets the session and clears pending handler messages.
 */
package com.bytedance.android.live.liveinteract.presenter;

import io.reactivex.Observable;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.android.live.liveinteract.R;
import com.bytedance.android.live.liveinteract.api.LinkPKApi;
import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.livesdk.chatroom.api.LinkApi;
import com.bytedance.android.livesdk.chatroom.api.LinkReviewApi;
import com.bytedance.android.livesdk.chatroom.viewmodule.IWidget;
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys;
import com.ss.android.ad.splash.utils.WeakHandler;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.message.IMessageService;
import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityTimeRange;
import unnamed.AnchorSession;
import unnamed.AppLogger;
import unnamed.BaseApiException;
import unnamed.BaseMessage;
import unnamed.BaseResponse;
import unnamed.BaseWidget;
import unnamed.BattleMessage;
import unnamed.BitFlags;
import unnamed.ExtraBaseModel;
import unnamed.ChijiBannerInfo;
import unnamed.ChijiGuideInfo;
import unnamed.EventBus2;
import unnamed.EventReporter;
import unnamed.ExtendedMessage;
import unnamed.FeedResponse;
import unnamed.GsonProvider;
import unnamed.InteractDebugInfo;
import unnamed.InteractIdStore;
import unnamed.IntValue;
import unnamed.LatestBanRecordInfo;
import unnamed.LinkGuest;
import unnamed.LinkInitInfo;
import unnamed.LinkMessage;
import unnamed.LinkMicReporter;
import unnamed.LinkReporter;
import unnamed.LinkState;
import unnamed.LinkStateEvent;
import unnamed.LinkStateManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MessageType;
import unnamed.ObservableFactory;
import unnamed.PlayDataSource;
import unnamed.ServiceLocator;
import unnamed.SubscriberObserver;
import unnamed.ToastUtils;
import unnamed.ViewSpec;
import unnamed.ServiceLocator2;

/**
 * Acts as both the widget presenter and the message listener, and receives handler messages
 * through handleMsg.
 */
public class LinkControlPresenter extends BaseWidget<LinkControlPresenter.IView> implements WeakHandler.IHandler, OnMessageListener {
    /**
     * Created in attachView. detachView calls removeCallbacksAndMessages on it, so attachView must
     * have run before detachView.
     */
    public WeakHandler handler;
    /**
     * Set by startInviteCountdown. disposeInviteTimer and cancelInvite set it back to null, and
     * null means no countdown is tracked.
     */
    public io.reactivex.disposables.Disposable inviteTimer;
    /**
     * Started by onJoinChannelSuccess and disposed by onBattleStatsLoaded. If it fires first,
     * onPkTimeout finishes the link.
     */
    public io.reactivex.disposables.Disposable pkTimeoutTimer;
    /**
     * Prevents overlapping audience turn-on requests. It stays true from turnOnAudienceInteract
     * until init fails, init returns no channel id, or turnOnV1 succeeds or fails.
     */
    public boolean turningOn;
    /**
     * The permission check in attachView runs only when this is PlayDataSource.VIDEO.
     */
    public PlayDataSource liveMode;

    /**
     * Selects the anchor or audience branch in attachView, detachView, syncRoomStats and most
     * onMessage cases.
     */
    public boolean anchor;
    public Room room;
    /**
     * The same session object is also reached through AnchorSession.getInstance() in
     * resetInviteTimeDown, syncRoomStats and the 102 reply case, so state written there is seen
     * here.
     */
    public AnchorSession linkState = AnchorSession.getInstance();

    public LinkControlPresenter(Room room, boolean anchor, PlayDataSource playDataSource) {
        this.room = room;
        this.anchor = anchor;
        liveMode = playDataSource;

        GsonProvider.getSnakeCaseGson();
    }

    /**
     * The subscriptions set up here feed onEvent and onMessage. The handler created here carries
     * the room-stats result back to handleMsg.
     */
    public void attachView(IView iView) {
        super.bindWidget(iView);
        handler = new WeakHandler(this);

        // 订阅 link 事件
        EventBus2.getInstance().toObservable(LinkStateEvent.class).as(autoDisposeOnDestroy()).subscribe(this::onEvent);
        // Without a messageManager no link, battle, invitation or guide messages reach onMessage.
        if (messageManager != null) {
            messageManager.addMessageListener(MessageType.LINK_MIC.getIntType(), this);
            messageManager.addMessageListener(MessageType.LINK_MESSAGE.getIntType(), this);
            messageManager.addMessageListener(MessageType.LINK_MIC_BATTLE.getIntType(), this);
            messageManager.addMessageListener(MessageType.CHIJI_NOTICE_MESSAGE.getIntType(), this);
            messageManager.addMessageListener(MessageType.BEGINNER_GUIDE_MESSAGE.getIntType(), this);
        }

        if (anchor) {
            ObservableFactory.init();
        } else {
            // The handler is passed along with the room id. handleMsg handles only what 2, which
            // syncs the room from msg.obj.
            ServiceLocator2.getService(IRoomService.class).roomManager().getRoomStats(handler, anchor, room.getId(), 2);
        }
        // 检查连麦权限
        if (anchor && liveMode == PlayDataSource.VIDEO) {
            checkLinkPermissions();
        }
    }

    /**
     * Checks the cross-room and in-room link permissions
     */
    public final void checkLinkPermissions() {
        // Both requests run independently, so the two view callbacks can arrive in either order.
        ServiceLocator.getInstance().getService(LinkApi.class).checkPermissionV3(room.getId())  // Cross-room permission
            .as(autoDispose())
            .subscribe(
                response -> onCrossRoomPermissionSuccess(response),
                throwable -> onCrossRoomPermissionFailed(throwable));

        ServiceLocator.getInstance().getService(LinkApi.class).checkPermissionV1(
            room.getId(),
            room.getOwnerUserId(),
            1)
            .as(autoDispose())
            .subscribe(
                response -> onInRoomPermissionSuccess(response),
                throwable -> onInRoomPermissionFailed(throwable));
    }

    /**
     * Each permission handler ignores the response body. Any successful response reports true, and
     * any error, including a network failure, reports false.
     */
    private void onCrossRoomPermissionSuccess(ExtraBaseModel resp) throws Exception {
        getView().onLinkCrossRoomPermissionResult(true);
    }

    private void onCrossRoomPermissionFailed(Throwable throwable) throws Exception {
        getView().onLinkCrossRoomPermissionResult(false);
    }

    private void onInRoomPermissionSuccess(BaseResponse resp) throws Exception {
        getView().onLinkInRoomPermissionResult(true);
    }

    private void onInRoomPermissionFailed(Throwable throwable) throws Exception {
        getView().onLinkInRoomPermissionResult(false);
    }

    /**
     * Handles link state events
     */
    public void onEvent(LinkStateEvent event) {
        // Events that arrive after the view is gone are dropped. Type 1 turns off audience
        // interaction, type 2 turns off anchor interaction, and any other type is ignored.
        if (getView() == null) {
            return;
        }
        switch (event.type) {
            case 1:
                getView().onAudienceInteractTurnedOff();
                break;
            case 2:
                getView().onAnchorInteractTurnedOff();
                break;
            default:
        }
    }

    @Override
    public void detachView() {
        // Only an anchor with a positive linkId tells the server the link has ended.
        if (anchor && linkState.linkId > 0) {
            // The PK state is read from the session's key-value store under "data_pk_state".
            final AnchorSession.PkState pkState = (AnchorSession.PkState) linkState.get("data_pk_state");
            // 发"结束"消息给服务器
            if (anchor && pkState == AnchorSession.PkState.PK) {
                // The channel id is captured now because linkState.reset() below runs before the
                // PK finish response arrives, and the callbacks would otherwise read the reset
                // value.
                final long channelId = linkState.inviteId;
                SystemClock.uptimeMillis();
                ServiceLocator.getInstance().getService(LinkPKApi.class)
                        .finish(channelId, linkState.linkType, 1, linkState.subType)
                        .as(autoDispose())
                        .subscribe(response -> onPkFinishSuccess(channelId, response), throwable -> onPkFinishFailed(channelId, throwable));
            } else {
                finishLink(linkState.inviteId);
            }
        }

        // The session is reset on every detach, even when no link was active.
        linkState.reset();

        // Passing null removes every pending message, so handleMsg cannot fire after detach.
        handler.removeCallbacksAndMessages(null);
        disposeInviteTimer();

        super.detachView();
    }

    private void onPkFinishSuccess(long channelId, ExtraBaseModel response) throws Exception {
        finishLink(channelId);
    }

    private void onPkFinishFailed(long channelId, Throwable throwable) throws Exception {
        finishLink(channelId);
    }

    /**
     * Does nothing when no countdown is tracked. Otherwise it stops the countdown and broadcasts
     * the -1 sentinel before dropping the reference.
     */
    public void disposeInviteTimer() {
        if (inviteTimer != null) {
            inviteTimer.dispose();
            resetInviteTimeDown();
            inviteTimer = null;
        }
    }

    /**
     * -1 is written both to the inviteCountdown field and to "cmd_update_invite_time_down", so
     * observers of either see the countdown as inactive.
     */
    public final void resetInviteTimeDown() {
        AnchorSession.getInstance().inviteCountdown = -1;
        AnchorSession.getInstance().put("cmd_update_invite_time_down", Integer.valueOf(-1));
    }

    public final void finishLink(long channelId) {
        // The offline flag sent to finishV3 depends on whether flag 1 is set in "data_link_state",
        // which defaults to 0 when absent.
        final int linkState = dataCenter.get("data_link_state", 0);
        final boolean offline = BitFlags.hasFlag(linkState, 1);

        // On success, onPkStateOffSuccess posts IntValue(2) to "cmd_inroompk_state_change". Errors
        // are only logged.
        ServiceLocator.getInstance().getService(LinkApi.class)
                .finishV3(channelId, offline)
                .as(autoDispose())
                .subscribe(this::onPkStateOffSuccess, throwable -> logError(throwable));
    }

    /**
     * Synchronize room data
     */
    public final void syncRoomStats(Room room) {
        // The new room replaces this.room before any check, so later calls such as replies and
        // reports use it.
        this.room = room;

        EventReporter.logRoom("SyncRoomStats", room);
        // For a room with link mic, a non-null linkMicInfo is copied into the session first. The
        // audience-interaction callback still fires when linkMicInfo is null.
        if (this.room.isWithLinkMic()) {
            if (this.room.getLinkMicInfo() != null) {
                final AnchorSession session = AnchorSession.getInstance();
                final FeedResponse battleData = this.room.getLinkMicInfo();

                session.syncFromRoom(battleData, this.room);

                // 观众 pk 下播时，不干预观众的连麦状态
                if (!anchor && battleData != null && battleData.battle.status == 2) {
                    return;
                }
            }

            getView().onAudienceInteractTurnedOn();
        }

        // 进入连麦 pk 状态
        final FeedResponse battleData = this.room.getLinkMicInfo();

        // This block runs whether or not the room reports link mic. It copies linkId and syncs the
        // session a second time when the earlier branch already did.
        if (battleData != null) {
            final AnchorSession session = AnchorSession.getInstance();
            session.linkId = battleData.linkId;
            session.syncFromRoom(battleData, this.room);

            final ViewSpec viewSpec = battleData.viewSpec;

            if (battleData.battle.status == 2) {
                return;
            }

            // The anchor interaction is shown only for a pending invite (inviteId > 0) whose view
            // spec has dimensionType 1 and layoutType 4.
            if (session.inviteId > 0 &&
                    viewSpec != null && viewSpec.dimensionType == 1 && viewSpec.layoutType == 4) {
                getView().onAnchorInteractTurnedOn();
            }
        }
    }

    @Override
    @SuppressLint("CastMissingInstanceof")
    public void onMessage(IMessage message) {
        // Messages are dispatched by runtime type. Only LinkMessage, BattleMessage and
        // ExtendedMessage are handled, and all are dropped when no view is attached.
        if (getView() == null) {
            return;
        }

        if (message instanceof LinkMessage) {
            // Connection messages across rooms
            LinkMessage linkMessage = (LinkMessage) message;
            EventReporter.logMessage(linkMessage);
            switch (linkMessage.messageType) {
                case 1:
                    // Type 1 stores the message's rtcToken as the link mic id string before
                    // showing audience interaction.
                    LinkStateManager.getInstance().setLinkMicIdStr(linkMessage.rtcToken);
                    getView().onAudienceInteractTurnedOn();
                    break;
                case 4:
                    // Type 4 reports a finish unless messageStatus is 2.
                    if (linkMessage.messageStatus != 2) {
                        getView().onReceiveFinishMessage();
                    }
                    break;
                case 102:
                    if (anchor) {
                        LinkMicReporter.reportReplyMessage(linkMessage);

                        // A reply for a different invite id is ignored. This also drops replies
                        // that arrive after the session was cleared.
                        if (linkState.inviteId != linkMessage.inviteId) {
                            return;
                        }

                        // A reply is also ignored when linkId is 0 or the session already recorded
                        // CONNECTION_FINISH.
                        if (linkState.linkId != 0) {
                            if (linkState.hasEvent(AnchorSession.Event.CONNECTION_FINISH)) {
                                return;
                            }

                            linkState.connectTime = linkMessage.startTime;
                            linkState.setRtcInfo(linkMessage.rtcToken);
                            linkState.setInteractId(linkMessage.interactId);
                            // The interact id is stored keyed by the sender's owner user id, as
                            // onInitSuccess does for the audience path.
                            InteractIdStore.getInstance().saveInteractId(linkMessage.ownerUserId, linkMessage.interactId);
                            // Only replyStatus 1 with a nonzero session linkId records the join
                            // time, channel version and optional ext info, and posts the
                            // join-channel command.
                            if (linkMessage.replyStatus == 1 && AnchorSession.getInstance().linkId != 0) {
                                linkState.joinChannelTime = System.currentTimeMillis();
                                linkState.channelVersion = linkMessage.joinVersion;
                                if (!TextUtils.isEmpty(linkMessage.rtcExtInfo)) {
                                    linkState.setExtInfo(linkMessage.rtcExtInfo);
                                }
                                linkState.put("cmd_link_cross_room_join_channel", "");
                            }
                            // Any accepted reply stops the invite countdown before the view learns
                            // the status, so the timeout cannot cancel an invite that was
                            // answered.
                            disposeInviteTimer();
                            getView().onReceiveReply(linkMessage.replyStatus);
                        }
                    }
                    break;
                case 100:
                    // Type 100 applies only to audience members and is skipped when messageStatus
                    // is 2.
                    if (linkMessage.messageStatus != 2 && !anchor) {
                        linkState.linkId = linkMessage.linkId;
                        getView().onAnchorInteractTurnedOn();
                    }
                    break;
                case 104: // The anchor's invitation is cancelled
                    if (anchor) {
                        LinkMicReporter.reportCancelMessage(linkMessage);

                        // The inviteId > 0 check keeps a cleared session, or a cancel for another
                        // invite, from closing the current view.
                        if (linkState.inviteId > 0 && linkState.inviteId == linkMessage.inviteId) {
                            getView().finishCrossWhenCancel();
                            getView().onCancelInvite();
                        }
                    }
                    break;
                case 106:
                    // battleOpened becomes true only in onOpenBattleSuccess. Until then, each
                    // matching 106 message for a type-2 link calls openPkBattle.
                    if (!linkState.battleOpened && linkState.inviteId == linkMessage.inviteId
                            && anchor && linkState.linkType == 2) {
                        openPkBattle();
                    }
                    break;
                case 205:
                    // The room message is built for the target room id and reuses the link
                    // message's base message, then is inserted into the local message list.
                    BaseMessage msg = ServiceLocator2.getService(IMessageService.class).getRoomMessage(room.getId(), linkMessage.toRoomId);
                    msg.setBaseMessage(linkMessage.getBaseMessage());
                    if (messageManager != null) {
                        messageManager.insertMessage(msg, true);
                    }

                    if (linkMessage.isWin) {
                        ToastUtils.show(R.string.ttlive_live_interact_pk_win);
                    } else {
                        ToastUtils.show(R.string.ttlive_live_interact_pk_lose);
                    }
                    break;
                default:
                    break;
            }
        } else if (message instanceof BattleMessage) {
            BattleMessage battleMessage = (BattleMessage) message;

            // Battle settings overwrite the session. The battle duration is stored in
            // interactMode, and the channel id becomes inviteId.
            linkState.battleId = battleMessage.settings.battleId;
            linkState.startTimeMs = battleMessage.settings.startTimeMs;
            linkState.interactMode = battleMessage.settings.duration;
            linkState.theme = battleMessage.settings.theme;
            linkState.inviteId = battleMessage.settings.channelId;
            // A zero start time is logged with the whole message serialised as snake-case JSON
            // under the "ttlive_pk" tag.
            if (battleMessage.settings.startTimeMs == 0) {
                AppLogger.log("ttlive_pk", GsonProvider.getSnakeCaseGson().toJson(battleMessage));
            }
            dataCenter.put("data_interact_debug_info", new InteractDebugInfo(true, ""));

            // For matchType 2 the session switches to linkType 2 and loads battle stats for the
            // channel id just stored in inviteId.
            if (battleMessage.settings.matchType == 2) {
                linkState.pkChannel = battleMessage.settings.bannerUrl;
                linkState.linkType = 2;
                loadBattleStats(linkState.inviteId);
                dataCenter.put("data_pk_chiji_stage", Integer.valueOf(3));
                linkState.battleTime = System.currentTimeMillis();
            }
        } else if (message instanceof ExtendedMessage) {
            ExtendedMessage extendedMessage = (ExtendedMessage) message;
            if ((extendedMessage.messageType == ExtendedMessage.INVITE_MESSAGE_TYPE)) {//Connection invitation
                // Only anchors act on invitations. Audience members return without reporting.
                if (!anchor) return;
                LinkMicReporter.reportInviteMessage(extendedMessage);

                // 保证字段不为空
                if (extendedMessage.getGuest() == null ||
                        extendedMessage.joinParams == null ||
                        extendedMessage.getGuest().extraInfo == null) {
                    return;
                }

                // Replies right away when the invitation can't be accepted
                if (checkCrossReplyNeeded(extendedMessage)) {
                    return;
                }

                linkState.setVendor(extendedMessage.joinParams.vendor);
                linkState.inviteId = extendedMessage.channelId;
                linkState.setRtcInfo(extendedMessage.joinParams.toLinkmicIdStr);
                linkState.linkId = extendedMessage.joinParams.fromUserId;
                linkState.interactMode = extendedMessage.getGuest().interactMode;
                linkState.linkType = extendedMessage.getGuest().linkType;
                linkState.theme = extendedMessage.getGuest().theme;
                linkState.joinRoomId = extendedMessage.joinParams.fromRoomId;
                linkState.roomId = room.getId();
                linkState.anchorId = extendedMessage.getGuest().anchorId;
                linkState.subType = extendedMessage.getGuest().subType;
                linkState.secFromUserId = extendedMessage.joinParams.secFromUserId;
                // The ext info is stored only when the inviter asked for an early channel join and
                // supplied non-empty info.
                if (extendedMessage.joinParams.rtcJoinChannel && !TextUtils.isEmpty(extendedMessage.joinParams.toRtcExtInfo)) {
                    linkState.setExtInfo(extendedMessage.joinParams.toRtcExtInfo);
                }
                linkState.rtcJoinChannel = extendedMessage.joinParams.rtcJoinChannel;
                dataCenter.put("data_interact_debug_info", new InteractDebugInfo(true, ""));
                getView().onReceiveInvitation(extendedMessage.getGuest());
            }
        }
    }

    /**
     * Picks a reply status for an invitation that can't be accepted and sends it
     */
    public final boolean checkCrossReplyNeeded(final ExtendedMessage extendedMessage) {
        // The status starts at 4 and stays 4 when the session is already engaged. For linkType 2
        // that means linkId > 0. For other types it means rtcJoined, a non-empty interact id, or
        // linkId > 0.
        int statusCode = 4;

        // A mosaicked room can't link
        if (dataCenter != null && dataCenter.get("data_room") != null && ((Room) dataCenter.get("data_room")).getMosaicStatus() == 1) {
            // A room whose mosaic status is 1 always gets status 6, before the link type is
            // considered.
            statusCode = 6;
        } else if (extendedMessage.getGuest().linkType == 2) {
            if (linkState.linkId <= 0) {
                // A type-2 invite to an idle session is accepted (status 0) only when its subType
                // matches the session's subType. Otherwise the status is 8.
                if (extendedMessage.getGuest().subType != linkState.subType) {
                    statusCode = 8;
                } else {
                    statusCode = 0;
                }
            }
        } else {
            if (!linkState.rtcJoined && TextUtils.isEmpty(linkState.getInteractIdValue()) &&
                    linkState.linkId <= 0) {
                // The value vendor & 0xc is 0, 4, 8 or 12. Example: vendor 5 gives 4, which passes
                // this test, while vendor 3 gives 0, which yields status 3. Status 3 is also
                // chosen when guestType is not 4.
                if (extendedMessage.getGuest().guestType != 4 || (extendedMessage.joinParams.vendor & 0xc) <= 0) {
                    statusCode = 3;
                } else {
                    // An acceptable invite still gets status 7 below Android 5.0 (Lollipop).
                    statusCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 0 : 7;
                }
            }
        }

        // Any nonzero status sends a reply and returns true. Status 0 returns false so the caller
        // continues to accept the invitation.
        if (statusCode > 0) {
            replyCrossInvite(statusCode, extendedMessage);
            return true;
        } else {
            return false;
        }
    }

    public final void replyCrossInvite(final int statusCode, final ExtendedMessage extendedMessage) {
        final int replyStatus = statusCode;
        final long guestUserId = extendedMessage.joinParams.fromUserId;
        final long channelId = extendedMessage.channelId;
        final int vendor = extendedMessage.joinParams.vendor;
        // The params map is used only for reporting. The same map is passed to the success and
        // failure reports so both carry the same context.
        Map params = new HashMap();
        params.put("channel_id", channelId);
        params.put("vendor", vendor);
        params.put("rtc_join_channel_advance", extendedMessage.joinParams.rtcJoinChannel);
        params.put("guest_user_id", guestUserId);
        LinkMicReporter.reportReplyRequest(statusCode, params);
        EventReporter.logDetail("LinkCross_Reply", "channelId:" + channelId + "; roomId:" + room.getId() + "; replyStatus:" + replyStatus + "; guestUserId:" + guestUserId);
        // The reply goes to the inviter's user id (joinParams.fromUserId) with the chosen status.
        ServiceLocator.getInstance().getService(LinkApi.class).reply(channelId, room.getId(), statusCode, guestUserId)
                .as(autoDispose())
                .subscribe(response -> {
                    EventReporter.logDetail("LinkCross_Reply_Success", GsonProvider.getSnakeCaseGson().toJson(response.data));
                    LinkMicReporter.reportReplySucceed(replyStatus, GsonProvider.getSnakeCaseGson().toJson(response), params);
                }, throwable -> onReplyFailed(replyStatus, params, throwable));
    }

    public final void loadBattleStats(final long channelId) {
        SystemClock.uptimeMillis();
        // The battle is queried for the room owner's id. A failure only prints the stack trace, so
        // the view gets no callback and a running PK timeout continues.
        ServiceLocator.getInstance().getService(LinkPKApi.class).battleStats(channelId, room.getOwner().getId())
                .as(autoDispose())
                .subscribe(response -> onBattleStatsLoaded(channelId, response),
                        e -> {
                            e.printStackTrace();
                        });
    }

    /**
     *  Reply to the microphone across rooms to fail to join the channel
     */
    public void replyRtcJoinFailed() {
        EventReporter.logFlag("LinkCross_Reply_RtcJoinChannelFailed", true);
        // Reply status 2 is sent only when the room and both session ids are positive. The
        // arguments are read before clear() runs below.
        if (room != null && room.getId() > 0 && linkState.inviteId > 0 && linkState.linkId > 0) {
            ServiceLocator.getInstance().getService(LinkApi.class).reply(
                linkState.inviteId,
                room.getId(),
                2,
                linkState.linkId)
                .as(autoDispose())
                .subscribe(response -> {},
                    e -> {
                        logError(e);
                    });
        }
        // The session is cleared even when no reply was sent.
        linkState.clear();
    }

    /**
     * Connect with others
     */
    public void turnOnAudienceInteract(int channelType) {
        // 仅保证第一个请求不重复
        if (turningOn) {
            return;
        }

        // 仅支持 [0,80]
        if (channelType < 0 || channelType > 80) {
            return;
        }

        turningOn = true;

        int init_channel_type = 1;
        // Audio rooms use channel type 8 and all others use 1. onInitSuccess chooses the turnOnV1
        // type the same way.
        if (room.isLiveTypeAudio()) {
            init_channel_type = 8;
        }

        EventReporter.logDetail("LinkIn_init", "roomId:" + room.getId());
        LinkReporter.logInit(12);
        ServiceLocator.getInstance().getService(LinkApi.class).init(room.getId(), 12, init_channel_type)
                .as(autoDispose())
                .subscribe(response -> onInitSuccess(response), throwable -> onInitFailed(throwable));
    }

    /**
     *  Connection across rooms, invitations will cancel
     */
    public void cancelInvite() {
        EventReporter.logFlag("LinkCross_Cancel", true);

        // The cancel request needs every id to be positive and a non-empty secFromUserId.
        // Otherwise only local state is cleared.
        if (room != null && linkState.roomId > 0 &&
                linkState.inviteId > 0 && linkState.linkId > 0 && !TextUtils.isEmpty(linkState.secFromUserId)) {
            ServiceLocator.getInstance().getService(LinkApi.class)
                .cancel(linkState.inviteId, room.getId(), linkState.roomId, linkState.secFromUserId)
                .as(autoDispose())
                .subscribe(response -> {
                }, throwable -> logError(throwable));
        }

        // The session and countdown are reset whether or not the request was sent. The timer
        // reference is dropped, so a later disposeInviteTimer does nothing.
        linkState.clear();
        resetInviteTimeDown();
        inviteTimer = null;
    }

    /**
     *  Countdown while the anchor's link invitation is pending; cancels automatically when it runs out
     */
    public void startInviteCountdown() {
        // A running countdown is disposed first, so only one countdown exists at a time.
        if (inviteTimer != null && !inviteTimer.isDisposed()) {
            inviteTimer.dispose();
        }

        final int timeout = LiveConfigSettingKeys.LIVE_INTERACT_INVITE_TIMEOUT.getValue(); // seconds

        // Example: a 3-second timeout emits 3, 2, 1, 0 at 0, 1, 2 and 3 seconds, then completes
        // and calls onInviteTimeout(3). A timeout of 0 emits 0 once and completes.
        inviteTimer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(timeout + 1)
                .map(aLong -> timeout - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposeOnDestroy())
                .subscribe(
                        // success
                        time -> onInviteCountdownTick(time),
                        // error
                        throwable -> {
                            logError(throwable);

                        },
                        // finish
                        () -> onInviteTimeout(timeout));
    }

    public void openPkBattle() {
        // No request is made without a view. The battle opens with the session's invite id,
        // interactMode, linkType and theme, so those must be set first.
        if (getView() == null) {
            return;
        }

        SystemClock.uptimeMillis();
        ServiceLocator.getInstance().getService(LinkPKApi.class).openBattle(
            linkState.inviteId,
            linkState.interactMode,
            linkState.linkType,
            linkState.theme)
            .as(autoDispose())
            .subscribe(
                response -> onOpenBattleSuccess(response),
                throwable -> logError(throwable));
    }

    /**
     * Joins the cross-room channel
     */
    public void joinChannel() {
        // On success, onJoinChannelSuccess starts the PK timeout. Errors are only logged.
        ServiceLocator.getInstance().getService(LinkApi.class).joinChannelV3(linkState.inviteId)
                .as(autoDispose())
                .subscribe(response -> onJoinChannelSuccess(response), throwable -> logError(throwable));
    }

    private void onPkTimeout(Long time) throws Exception {
        // When the timeout fires, the link is finished using the current inviteId, and then the
        // session is reset.
        finishLink(linkState.inviteId);// 超时取消
        linkState.reset();
    }

    private void onInitSuccess(ExtraBaseModel response) throws Exception {
        final LinkInitInfo initInfo = (LinkInitInfo) response.data;
        LinkStateManager linkStateManager = LinkStateManager.getInstance();
        // An empty channel id counts as failure: turningOn is cleared and the view gets a generic
        // exception instead of the turnOnV1 step.
        if (!TextUtils.isEmpty(initInfo.channelId)) {
            linkStateManager.setLinkMicIdStr(initInfo.channelId);
            linkStateManager.setChannelId(initInfo.channelId);
            linkStateManager.setExtraInfo(initInfo.extraInfo);
            linkStateManager.setLinkType(initInfo.linkType);
            // The new channel id is stored as the interact id of the room owner.
            InteractIdStore.getInstance().saveInteractId(room.getOwnerUserId(), initInfo.channelId);
            int mcChannelType = 1;
            if (room.isLiveTypeAudio()) {
                mcChannelType = 8;
            }
            LinkReporter.logInitSuccess(GsonProvider.getSnakeCaseGson().toJson(initInfo));
            EventReporter.logDetail("LinkIn_init_Success", GsonProvider.getSnakeCaseGson().toJson(initInfo));
            EventReporter.logDetail("LinkIn_turnOn", "roomId:" + room.getId());
            LinkReporter.logTurnOn();
            ServiceLocator.getInstance().getService(LinkApi.class).turnOnV1(room.getId(), mcChannelType)
                    .as(autoDispose())
                    .subscribe(response1 -> onTurnOnSuccess(response1), throwable1 -> onTurnOnFailed(throwable1));
        } else {
            turningOn = false;
            getView().onAudienceInteractTurnOnFailed(new Exception());
        }
    }

    private void onInitFailed(Throwable throwable) throws Exception {
        turningOn = false;
        logError(throwable);
        EventReporter.logDetail("LinkIn_init_Failed", "throwable:" + throwable);
        LinkReporter.logInitFailed(throwable);
        // Error code 31011 asks for the latest ban record instead of reporting the failure, and
        // the view then gets gotBannedInfo or a failure.
        if (throwable instanceof BaseApiException && ((BaseApiException) throwable).getErrorCode() == 31011) {
            requestBannedInfo();
        } else {
            getView().onAudienceInteractTurnOnFailed(throwable);
        }
    }

    private void onJoinChannelSuccess(ExtraBaseModel response) throws Exception {
        // IntValue(0) marks the in-room PK as started. onPkStateOffSuccess later posts 2 on the
        // same key.
        dataCenter.put("cmd_inroompk_state_change", new IntValue(0));

        // If battle stats do not arrive within 20 seconds, onPkTimeout finishes the link. Timer
        // errors are ignored.
        pkTimeoutTimer = Observable.timer(20L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposeOnDestroy())
                .subscribe(this::onPkTimeout, throwable -> {
                });
    }

    public final void requestBannedInfo() {
        ServiceLocator.getInstance().getService(LinkReviewApi.class).bannedInfo(13)
                .as(autoDispose())
                .subscribe(response -> onBannedInfoLoaded(response), throwable -> onBannedInfoFailed(throwable));
    }

    private void onBannedInfoLoaded(ExtraBaseModel response) throws Exception {
        // A successful response with no data is still reported as a failure, with a generic
        // exception.
        if (response.data == null) {
            getView().onAudienceInteractTurnOnFailed(new Exception());
        } else {
            getView().gotBannedInfo((LatestBanRecordInfo) response.data);
        }
    }

    private void onBannedInfoFailed(Throwable throwable) throws Exception {
        getView().onAudienceInteractTurnOnFailed(throwable);
    }

    private void onTurnOnSuccess(ExtraBaseModel response) throws Exception {
        EventReporter.logEvent("LinkIn_turnOn_Success");
        LinkReporter.logTurnOnSuccess();
        turningOn = false;
        getView().onAudienceInteractTurnedOn();
        // The global LinkState moves to 2 only after turnOnV1 succeeds, and the current user is
        // then refreshed without waiting for the result.
        LinkState.getInstance().updateState(2);

        ServiceLocator2.getService(IUserService.class).user().updateCurrentUser().subscribe(new SubscriberObserver<>());
    }

    private void onTurnOnFailed(Throwable throwable) throws Exception {
        turningOn = false;
        logError(throwable);
        LinkReporter.logTurnOnFailed(throwable);
        EventReporter.logDetail("LinkIn_turnOn_Failed", "throwable:" + throwable);
        getView().onAudienceInteractTurnOnFailed(throwable);
    }

    private void onPkStateOffSuccess(ExtraBaseModel response) throws Exception {
        dataCenter.put("cmd_inroompk_state_change", new IntValue(2));
    }

    /**
     * Each tick stores one less than the emitted value in inviteCountdown but posts the emitted
     * value itself. Example: tick 3 sets the field to 2 and posts 3.
     */
    private void onInviteCountdownTick(Long time) throws Exception {
        final int countdown = time.intValue();
        linkState.inviteCountdown = countdown - 1;
        linkState.put("cmd_update_invite_time_down", Integer.valueOf(countdown));
    }

    private void onInviteTimeout(int timeout) throws Exception {
        EventReporter.logEvent("LinkCross_Invite_TimeOut");
        LinkMicReporter.reportInviteTimeout(timeout);

        // The timeout runs the same cancel path as a manual cancel, including the server request
        // when the session ids are set.
        cancelInvite();// cancels automatically when the invitation times out
    }

    private void onReplyFailed(int replyStatus, Map params, Throwable throwable) throws Exception {
        logError(throwable);
        LinkMicReporter.reportReplyFailed(replyStatus, throwable, params);
        EventReporter.logDetail("LinkCross_Reply_Failed", "throwable:" + throwable);
    }

    private void onOpenBattleSuccess(ExtraBaseModel response) throws Exception {
        // This flag is what keeps later 106 messages from opening the battle again.
        linkState.battleOpened = true;
        linkState.put("cmd_log_link", "OPEN_BATTLE_SUCCEED");
    }

    private void onBattleStatsLoaded(final long channelId, ExtraBaseModel response) throws Exception {
        // Responses without data or without a battle are ignored, and any pending PK timeout keeps
        // running.
        if (response != null && response.data != null && ((FeedResponse) response.data).battle != null) {
            final FeedResponse battleData = (FeedResponse) response.data;
            linkState.pkChannel = battleData.battle.channel;
            linkState.subType = battleData.battle.subType;
            // The battle id is overwritten with the requested channel id before the view receives
            // the data.
            battleData.battle.battleId = channelId;
            getView().onJoinInRoomPK(battleData);
            if (pkTimeoutTimer != null && !pkTimeoutTimer.isDisposed()) {
                // Disposing the timer here keeps onPkTimeout from finishing a link whose battle
                // has loaded.
                pkTimeoutTimer.dispose();
            }
        }
    }

    @Override
    public void handleMsg(Message msg) {
        // Only what 2 is handled. It uses msg.obj when that is a valid Room and otherwise re-syncs
        // the current room.
        if (getView() == null) {
            return;
        }

        int what = msg.what;
        switch (what) {
            case 2:
                Room room;
                if (msg.obj instanceof Room && Room.isValid((Room) msg.obj)) {
                    room = (Room) msg.obj;
                    syncRoomStats(room);
                } else {
                    syncRoomStats(this.room);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The presenter calls these on the main-thread view. onEvent, onMessage, handleMsg and
     * openPkBattle first check that a view is attached.
     */
    public interface IView extends IWidget {
        void onLinkCrossRoomPermissionResult(boolean granted);

        void onLinkInRoomPermissionResult(boolean granted);

        void onJoinInRoomPK(FeedResponse response);

        void onAudienceInteractTurnedOn();

        void onAnchorInteractTurnedOn();

        void onAnchorInteractTurnedOff();

        void gotBannedInfo(LatestBanRecordInfo banRecordInfo);

        void onShowChijiBanner(ChijiBannerInfo chijiBannerInfo);

        void onShowChijiGuide(ChijiGuideInfo chijiGuideInfo);

        /**
         * Received invitation
         */
        void onReceiveInvitation(LinkGuest guest);

        /**
         * Received a reply
         */
        void onReceiveReply(int replyStatus);

        /**
         *  Received finish
         */
        void onReceiveFinishMessage();

        void finishCrossWhenCancel();

        /**
         *  Invite Cancel
         */
        void onCancelInvite();

        void onAudienceInteractTurnedOff();

        void onCheckPkPermissionSuccess(ActivityTimeRange timeRange, BaseApiException exception);

        void onCheckPkPermissionFailed(Throwable throwable);

        void onAudienceInteractTurnOnFailed(Throwable throwable);

        void onAnchorInteractTurnOnFailed(Throwable throwable);
    }
}
