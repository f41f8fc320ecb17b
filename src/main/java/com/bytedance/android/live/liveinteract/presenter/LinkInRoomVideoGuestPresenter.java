/*
 * Drives an audience member (guest) through joining, holding and leaving a video or voice link
 * with the room's anchor. The permission path runs checkPermissionsAndStart, then the runtime
 * permission request, then checkPluginInstall, then requestGuestPermission, whose server reply
 * tells the view what to show next. A link message of type 2 starts the link. It calls
 * joinAndStartEngine, which sends the server join and builds the local engine in
 * createVideoClient. The engine reports back through the ClientCallback methods. Pushing begins
 * only after both onStartSuccess and the countdown key have arrived, in either order. A type 3
 * message, the user's absence from the online list, or an engine error calls endInteract, which
 * runs a server leave and turnOffEngine. Boolean busy flags drop repeated requests until each
 * reply clears them.
 */
package com.bytedance.android.live.liveinteract.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.opengl.GLES20;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceView;

import androidx.lifecycle.Observer;

import com.bytedance.android.live.broadcast.api.IBroadcastService;
import com.bytedance.android.live.broadcast.api.widget.IInteractVideoView;
import com.bytedance.android.live.broadcast.api.widget.ILinkInRoomView;
import com.bytedance.android.live.liveinteract.R;
import com.bytedance.android.live.liveinteract.api.chatroom.interact.data.LinkConstant;
import com.bytedance.android.live.liveinteract.helper.LinkUserInfoCenter;
import com.bytedance.android.live.livepullstream.api.IPullStreamService;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.live.wallet.IWalletService;
import com.bytedance.android.livesdk.chatroom.api.LinkApi;
import com.bytedance.android.livesdk.chatroom.api.LinkReviewApi;
import com.bytedance.android.livesdk.chatroom.interact.LiveVideoClient;
import com.bytedance.android.livesdk.chatroom.interact.LiveVideoClientFactory;
import com.bytedance.android.livesdk.chatroom.viewmodule.IWidget;
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys;
import com.bytedance.android.livesdk.permission.interfaces.IPermissionRequestListener;
import com.bytedance.android.livesdkapi.TTLiveSDK;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.host.IHostPlugin;
import com.bytedance.common.utility.Logger;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.bytedance.ies.sdk.widgets.KVData;
import com.ss.avframework.livestreamv2.core.Client;
import com.ss.avframework.livestreamv2.core.LiveCore;
import com.ss.avframework.livestreamv2.core.interact.model.Config;
import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ServiceLocator;
import unnamed.AnchorSession;
import unnamed.TimeFormatUtils;
import unnamed.LinkStateManager;
import unnamed.ToastUtils;
import unnamed.PermissionRequester;
import unnamed.EngineListenerHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.InteractIdStore;
import unnamed.MessageType;
import unnamed.LinkMessage;
import unnamed.LinkState;
import unnamed.LinkEventLogger;
import unnamed.BaseWidget;
import unnamed.InteractDebugInfo;
import unnamed.LiveLogFilterManager;
import io.reactivex.schedulers.Schedulers;
import unnamed.PKLogger;
import unnamed.ApiResponse3;
import unnamed.WaitingListResponse;
import unnamed.LinkMonitor;
import unnamed.ApiResponse;
import unnamed.ErrorReporter;
import unnamed.PermitExtra;
import unnamed.ReportSender;
import unnamed.GsonProvider;
import unnamed.WaitingListApi;
import unnamed.ConnectionParams;
import unnamed.SeatInfo;
import unnamed.WaitingUser;
import unnamed.InteractStateMessage;
import unnamed.ActivityUtils;
import unnamed.BaseApiException;
import unnamed.EventParams;
import unnamed.PluginType;
import unnamed.LinkHintData;
import unnamed.LatestBanRecordInfo;
import unnamed.ServiceLocator2;

/**
 * Presenter that also listens to room messages, engine callbacks and DataCenter keys, so the three
 * inputs meet in one place and share the flags below.
 */
public class LinkInRoomVideoGuestPresenter extends BaseWidget<LinkInRoomVideoGuestPresenter.IView> implements OnMessageListener,
        ClientCallback, Observer<KVData> {

    /**
     * Callbacks the presenter drives on its widget; most are invoked from network or engine
     * replies, so they can arrive at any time after attach.
     */
    public interface IView extends IWidget {

        void showBeautySettingDialog(List<SeatInfo> mics, String interactId);

        void payOverNoPermission(List<SeatInfo> mics, String interactId);

        void gotBannedInfo(LatestBanRecordInfo data);

        void onCheckPermissionFailed(Throwable throwable);

        void onStartInteract(String interactId, SurfaceView view);

        void onFirstRemoteVideoFrame(String interactId, SurfaceView view);

        void onUserLeaved(String interactId);

        void becomeNormalAudience();

        void showWaitingList(List<WaitingUser> list);

        void onFetchListFailed();

        void onMoneyNotEnoughWhenJoinChannel();

        void onJoinChannelFailed(Throwable throwable);

        void onInteractFailed();

        void showKickOutDialog();
    }

    /**
     * Optional second listener for the leave and cancel results, set through setDialogView; every
     * call site checks it for null first.
     */
    public interface IDialogView {

        void onLeaveFinish();

        void onCancelSuccess();

        void onCancelFailed(Throwable throwable);
    }

    public final Room room;
    /**
     * Shared key-value bus: the countdown key is read from it, and interact state and debug info
     * are written to it.
     */
    public final DataCenter dataCenter3;
    public final LinkUserInfoCenter userInfoCenter;
    /**
     * Engine handle. It is built in createVideoClient and set back to null in onEndSuccess, so
     * null means no engine is running.
     */
    public Client client;
    /**
     * The fetchingList, requestingPermission, cancelingRequest, joiningChannel and leavingChannel
     * flags are each set when a request is sent and cleared in both its success and failure
     * handler, so a second call made while a reply is pending is ignored.
     */
    public boolean fetchingList;
    public boolean requestingPermission;
    public boolean cancelingRequest;
    public boolean joiningChannel;
    public boolean leavingChannel;
    /**
     * Set while the engine is being stopped. It is cleared by onEndSuccess or onEndFailed, or at
     * once when there is no client to stop.
     */
    public boolean stoppingEngine;
    /**
     * True once the countdown key names the current interact id; it gates pushing together with
     * interacting.
     */
    public boolean countdownFinished = false;
    /**
     * True from onStartSuccess until the engine ends or fails to end.
     */
    public boolean interacting;
    /**
     * One object used as three types: it is cast to SurfaceView for the view, to
     * LiveVideoClientFactory to build the client, and to ILinkInRoomView for voice links.
     */
    public LiveVideoClient videoClient;
    public IDialogView dialogView;
    /**
     * Holds this presenter as the engine callback; the listener from this holder is the one handed
     * to the client in createVideoClient.
     */
    public final EngineListenerHolder engineListenerHolder = new EngineListenerHolder();
    /**
     * Value of elapsedRealtime at onStartSuccess; zero means no start was recorded, and
     * onEndSuccess then reports a duration of 0.
     */
    public long connectStartTime;
    /**
     * Cached reference to the LinkState singleton. Other methods also call getInstance directly,
     * and the cancel handlers write their state through this field.
     */
    public final LinkState liveState = LinkState.getInstance();
    /**
     * Ends the link when the refreshed online list no longer contains the current user. This runs
     * only when the audience-opt setting is on and the link is live. An empty list counts as not
     * containing the user.
     */
    public final LinkUserInfoCenter.SimpleCallback userInfoListener =
            new LinkUserInfoCenter.SimpleCallback() {

                @Override
                public void onOnlineListChanged(List<WaitingUser> waitingUsers) {
                    super.onOnlineListChanged(waitingUsers);
                    if (!LiveConfigSettingKeys.LINK_INTERACT_AUDIENCE_OPT_ENABLE.getValue()) {
                        return;
                    }
                    long currentUserId = ServiceLocator2.getService(IUserService.class).user()
                            .getCurrentUserId();
                    boolean contains = false;
                    for (WaitingUser user : waitingUsers) {
                        // Null entries and entries without a user are skipped rather than matched.
                        if (user != null && user.getUser() != null
                                && user.getUser().getId() == currentUserId) {
                            contains = true;
                            break;
                        }
                    }
                    if (!contains && isInteracting()) {
                        endInteract();
                    }
                }
            };

    /**
     * Only stores the arguments and builds the user info center; no listeners are registered until
     * attach.
     */
    public LinkInRoomVideoGuestPresenter(Room room, DataCenter dataCenter3) {
        this.room = room;
        this.dataCenter3 = dataCenter3;
        this.userInfoCenter = new LinkUserInfoCenter(room, dataCenter3);
    }

    /**
     * attachView runs first, so getView is non-null for every step that follows and for the
     * replies they trigger.
     */
    public void attach(IView view) {
        super.attachView(view);
        // With no message manager, no link messages are received, and the link can only be started
        // or ended by the other inputs.
        if (messageManager != null) {
            messageManager.addMessageListener(MessageType.LINK_MIC.getIntType(), this);
        }
        if (dataCenter3 != null) {
            // Watches for the countdown-finished key handled in onChanged.
            dataCenter3.observe("cmd_link_in_guest_countdown_finish", this);
        }

        userInfoCenter.addCallback(userInfoListener);
        // The callback is added before start, so the first online-list update already reaches
        // userInfoListener.
        userInfoCenter.start();
        engineListenerHolder.setCallback(this);
        // Fires a one-off server query that only updates the hint flag; its result does not gate
        // anything here.
        checkGuestLinkHint();

    }

    /**
     * Handles the DataCenter key registered in attach; null keys, null data and other keys are
     * ignored.
     */
    @Override
    public void onChanged(KVData kvData) {
        if (kvData == null || kvData.getKey() == null || kvData.getData() == null) {
            return;
        }
        String key = kvData.getKey();
        switch (key) {
            case "cmd_link_in_guest_countdown_finish":
                // A countdown for an interact id other than the current one is stale and is
                // dropped without setting the flag.
                if (!TextUtils.equals((String) kvData.getData(),
                        LinkStateManager.getInstance().getInteractId())) {
                    return;
                }
                countdownFinished = true;
                // Pushing starts only once the engine is up as well
                if (isInteracting()) {
                    startPushAndInteract();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both conditions must hold, and the two callers are each other's halves. If the countdown
     * finishes first, onChanged sets the flag and this returns because interacting is false.
     * onStartSuccess later sees countdownFinished and calls it again, which starts the push.
     * Pushing data starts before the interaction, and the SEI is invalidated last.
     */
    public final void startPushAndInteract() {
        if (!interacting || !countdownFinished) {
            return;
        }
        client.startPushData();
        client.startInteract();
        LinkMonitor.onStartPush();
        client.invalidateSei();
    }

    public boolean isInteracting() {
        return interacting;
    }

    /**
     * Only LinkMessage instances are handled, and only while a view is attached; other message
     * types are ignored.
     */
    @Override
    public void onMessage(IMessage message) {
        if (getView() == null || !(message instanceof LinkMessage)) {
            return;
        }
        LinkMessage msg = (LinkMessage) message;
        switch (msg.getMessageType()) {
            // Type 2 starts the link. The RTC extra info and link id must be stored before
            // joinAndStartEngine, because createVideoClient reads the extra info when it builds
            // the engine config.
            case 2:
                LinkStateManager stateManager = LinkStateManager.getInstance();
                stateManager.setRtcExtInfo(msg.rtcExtInfo);
                stateManager.setLinkMicId(msg.linkMicId);

                // Records the anchor's link id, keyed by the room owner's user id.
                InteractIdStore.getInstance().put(room.getOwnerUserId(), msg.linkMicId);
                LinkMonitor.onInteractMessage(msg);
                stateManager.setAnchorId(room.getOwnerUserId());
                joinAndStartEngine();
                break;
            // Type 3 ends the link. LinkState is reset first, and the kick-out dialog appears only
            // when the message asks for it.
            case 3:
                LinkState.getInstance().reset();

                if (msg.needKickOutDialog && getView() != null) {
                    getView().showKickOutDialog();
                }

                endInteract();
                break;
            default:
                break;
        }
    }

    /**
     * Mutes remote audio, then pauses the engine, the video client and the user info center; it
     * does nothing unless the link is live.
     */
    public void pauseInteract() {
        if (!isInteracting()) {
            return;
        }
        client.muteAllRemoteAudioStreams(true);
        client.pause();
        if (videoClient != null) {
            videoClient.pause();
        }
        userInfoCenter.pause();
    }

    /**
     * Reverses pauseInteract with the engine resumed last, then posts the same state message value
     * (3) that onStartSuccess posts.
     */
    public void resumeInteract() {
        if (!isInteracting()) {
            return;
        }
        if (videoClient != null) {
            videoClient.resume();
        }
        userInfoCenter.resume();
        client.muteAllRemoteAudioStreams(false);
        client.resume();
        dataCenter3.put("cmd_interact_state_change",
                new InteractStateMessage(3));
    }

    /**
     * Issues the server leave and the local engine shutdown together. Each is guarded by its own
     * flag, so repeated calls while they are pending do nothing more.
     */
    public final void endInteract() {
        if (getView() == null) {
            return;
        }
        leaveChannel();
        turnOffEngine();
    }

    public void setDialogView(IDialogView dialogView) {
        this.dialogView = dialogView;
    }

    public Room getRoom() {
        return room;
    }

    public long getCurrentUserId3() {
        return ServiceLocator2.getService(IUserService.class).user().getCurrentUserId();
    }

    public Config.Vendor getVendor() {
        return LinkStateManager.getInstance().getVendor();
    }

    /**
     * Requests list type 1 for this room; handleWaitingListSuccess or handleWaitingListFailed
     * clears the flag.
     */
    public void fetchWaitingList() {
        if (fetchingList) {
            return;
        }
        fetchingList = true;
        LinkEventLogger.logEvent("LinkIn_GetList",
                "position:Guest; roomId:" + room.getId() + "; type:" + 1);
        WaitingListApi.fetchList(ServiceLocator.get().create(LinkApi.class), room.getId(), 1)
                .as(autoDisposeOnDestroy())
                .subscribe(response -> handleWaitingListSuccess(response),
                        throwable -> handleWaitingListFailed(throwable));
    }

    /**
     * Uses the same leave endpoint as leaveChannel but with its own flag and handlers. These only
     * reset the LinkState state and notify dialogView; they do not return the view to normal
     * audience.
     */
    public void cancelLinkRequest() {
        if (cancelingRequest || getView() == null) {
            return;
        }
        cancelingRequest = true;
        LinkEventLogger.logEvent("LinkIn_leave",
                "position:cancel; roomId:" + room.getId());
        LinkMonitor.onLeaveStart(true);
        ServiceLocator.get().create(LinkApi.class)
                .leave(room.getId())
                .as(autoDisposeOnDestroy())
                .subscribe(response -> handleCancelSuccess(response),
                        throwable -> handleCancelFailed(throwable));
    }

    private void handleCancelSuccess(ApiResponse response) throws Exception {
        LinkEventLogger.logEvent("LinkIn_leave_Success", "position:cancel");
        LinkMonitor.onLeaveSuccess();
        cancelingRequest = false;
        // State is set to 0 on success and on failure alike, so a failed cancel still leaves the
        // local state idle.
        liveState.setState(0);

        if (dialogView == null) {
            return;
        }
        dialogView.onCancelSuccess();
    }

    private void handleCancelFailed(Throwable throwable) throws Exception {
        logError(throwable);
        LinkMonitor.onLeaveFailed(throwable);
        LinkEventLogger.logEvent("LinkIn_leave_Failed",
                "position:cancel; throwable:" + throwable);
        cancelingRequest = false;
        liveState.setState(0);

        if (dialogView == null) {
            return;
        }
        dialogView.onCancelFailed(throwable);
    }

    /**
     * Asks for microphone, camera and storage permissions. A denial does nothing. A grant checks
     * the LiveResource plugin, and a successful check continues into checkPluginInstall. Without a
     * view or a resolvable Activity it returns before asking.
     */
    public void checkPermissionsAndStart() {
        if (getView() == null) {
            return;
        }

        final Context context = getView().getContext();
        final Activity activity = ActivityUtils.getActivity(context);
        if (activity == null) {
            return;
        }
        final PermissionRequester.Builder builder = PermissionRequester.with(activity);
        builder.setAfterRequest(() -> {
            // For devices reporting this exact Build.MODEL, the activity is recreated once the
            // permission request finishes.
            if ("SO-04J".equals(getDeviceModel())) {
                activity.recreate();
            }
        });
        builder.request(new IPermissionRequestListener() {
            @Override
            public void onPermissionDenied(String... strings) {
            }

            @Override
            public void onPermissionGrant(String... strings) {
                PluginType.LiveResource
                        .checkInstall(context, "interact", new IHostPlugin.Callback() {
                            @Override
                            public void onSuccess(String location) {
                                runCheckPlugin(LinkInRoomVideoGuestPresenter.this);
                            }

                            @Override
                            public void onCancel(String location) {

                            }
                        });
            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Static forwarders to instance methods; runCheckPlugin is used from the anonymous plugin
     * callback above.
     */
    public static void runEndInteract(LinkInRoomVideoGuestPresenter presenter) {
        presenter.endInteract();
    }

    public static void runCheckPlugin(LinkInRoomVideoGuestPresenter presenter) {
        presenter.checkPluginInstall();
    }

    public static void runRequestGuestPermission(LinkInRoomVideoGuestPresenter presenter) {
        presenter.requestGuestPermission();
    }

    /**
     * Both steps are started in the same call. The engine start does not wait for the server join
     * reply, and the join result is reported separately through its handlers.
     */
    public final void joinAndStartEngine() {
        if (getView() == null) {
            return;
        }
        joinChannel();
        startInteractEngine();
    }

    @SuppressLint("CastMissingInstanceof")
    public void startInteractEngine() {
        if (getView() == null) {
            return;
        }
        createVideoClient();
        getView().onStartInteract(LinkStateManager.getInstance().getInteractId(), (SurfaceView) videoClient);
    }

    /**
     * On success the wallet is synced. A failure with error code 40001 goes to
     * onMoneyNotEnoughWhenJoinChannel, and any other failure goes to onJoinChannelFailed.
     */
    public final void joinChannel() {
        if (joiningChannel) {
            return;
        }
        joiningChannel = true;
        LinkEventLogger.logEvent("LinkIn_JoinChannel",
                "position:Guest; roomId:" + room.getId());
        LinkMonitor.onJoinChannelStart(false);
        ServiceLocator.get().create(LinkApi.class)
                .joinChannelV1(room.getId())
                .as(autoDisposeOnDestroy())
                .subscribe(response -> handleJoinChannelSuccess(response),
                        throwable -> handleJoinChannelFailed(throwable));
    }

    public void onEndInteract() {
        if (getView() == null) {
            return;
        }
        endInteract();
    }

    /**
     * Chooses which plugin to check from a setting: Camera when the setting is on, otherwise
     * LiveResource. If it is installed, the broadcast service is initialised and the permission
     * check runs at once. Otherwise the plugin is installed first.
     */
    public final void checkPluginInstall() {
        if (getView() == null) {
            return;
        }
        Context context = getView().getContext();
        PluginType pluginType = PluginType.LiveResource;
        if (LiveConfigSettingKeys.LIVE_FIX_CHECK_PLUGIN_ERROR.getValue()) {
            pluginType = PluginType.Camera;
        }
        if (pluginType.isInstalled()) {
            ServiceLocator2.getService(IBroadcastService.class).init();
            requestGuestPermission();
        } else {
            pluginType.checkInstall(context, "interact", new IHostPlugin.Callback() {
                @SuppressLint("CheckResult")
                @Override
                public void onSuccess(String location) {
                    ServiceLocator2.getService(IBroadcastService.class)
                            .loadShortVideoRes()
                            .subscribe(loadResult -> {
                                if (loadResult.equals(2)) {
                                    ServiceLocator2.getService(IBroadcastService.class)
                                            .init();
                                    requestGuestPermission();
                                } else if (loadResult.equals(1)) {
                                    ToastUtils.show(R.string.ttlive_res_copy_tip);
                                } else {
                                    ToastUtils.show(R.string.ttlive_res_copy_failed);
                                }
                            }, throwable -> Logger.e(throwable.getMessage()));
                }

                @Override
                public void onCancel(String location) {

                }
            });
        }
    }

    @SuppressLint("CheckResult")
    public final void requestGuestPermission() {
        if (requestingPermission) {
            return;
        }
        requestingPermission = true;
        LinkEventLogger.logEvent("LinkIn_Guest_Permission",
                "roomId:" + room.getId()
                        + "; userId:" + room.getOwnerUserId());
        ServiceLocator.get().create(LinkApi.class)
                .checkPermissionV1(room.getId(), room.getOwnerUserId(),
                        1)
                .as(autoDisposeOnDestroy())
                .subscribe(response -> handlePermissionSuccess(response),
                        throwable -> handlePermissionFailed(throwable));
    }

    /**
     * Both handlers notify dialogView, reset LinkState and return to normal audience, so a failed
     * leave still ends the link locally.
     */
    public final void leaveChannel() {
        if (leavingChannel) {
            return;
        }
        leavingChannel = true;
        LinkEventLogger.logEvent("LinkIn_leave",
                "position:leaveChannel; roomId:" + room.getId());
        LinkMonitor.onLeaveStart(false);
        ServiceLocator.get().create(LinkApi.class)
                .leave(room.getId())
                .as(autoDisposeOnDestroy())
                .subscribe(response -> handleLeaveChannelSuccess(response),
                        throwable -> handleLeaveChannelFailed(throwable));
    }

    /**
     * A reply without extra counts as a failure. Otherwise the extra is read as PermitExtra, and
     * its mic seats and interact id go to the beauty dialog.
     */
    private void handlePermissionSuccess(ApiResponse3 response) throws Exception {
        LinkEventLogger.logEvent("LinkIn_Guest_Permission_Success",
                "response:" + GsonProvider.get().toJson(response));
        requestingPermission = false;
        if (response.extra == null) {
            getView().onCheckPermissionFailed(new Exception());
        } else {
            getView().showBeautySettingDialog(((PermitExtra) response.extra).mics,
                    ((PermitExtra) response.extra).interactId);
        }
    }

    /**
     * Failures are sorted by API error code. For 31002 the exception's extra JSON is parsed as
     * PermitExtra and handed to payOverNoPermission, or treated as a failure if it parses to null.
     * For 31011 the ban record is fetched. Every other error, and any non-API throwable, goes to
     * onCheckPermissionFailed.
     */
    private void handlePermissionFailed(Throwable throwable) throws Exception {
        logError(throwable);
        LinkEventLogger.logEvent("LinkIn_Guest_Permission_Failed",
                "throwable:" + throwable);
        requestingPermission = false;
        if (throwable instanceof BaseApiException) {
            final BaseApiException exception = (BaseApiException) throwable;
            if (exception.getErrorCode() == 31002) {
                PermitExtra permitExtra = GsonProvider.get()
                        .fromJson(exception.getExtra(),
                                PermitExtra.class);
                if (permitExtra == null) {
                    getView().onCheckPermissionFailed(throwable);
                } else {
                    getView().payOverNoPermission(permitExtra.mics, permitExtra.interactId);
                }
            } else if (exception.getErrorCode() == 31011) {
                queryBannedInfo();
            } else {
                getView().onCheckPermissionFailed(throwable);
            }
        } else {
            getView().onCheckPermissionFailed(throwable);
        }
    }

    /**
     * Ends the 31011 branch: a ban record goes to gotBannedInfo, while a missing record or an
     * error goes to onCheckPermissionFailed.
     */
    public final void queryBannedInfo() {
        ServiceLocator.get().create(LinkReviewApi.class)
                .bannedInfo(13)
                .as(autoDisposeOnDestroy())
                .subscribe(response -> handleBannedInfo(response),
                        throwable -> handleCheckPermissionError(throwable));
    }

    private void handleBannedInfo(ApiResponse response) throws Exception {
        if (response.data == null) {
            getView().onCheckPermissionFailed(new Exception());
        } else {
            getView().gotBannedInfo((LatestBanRecordInfo) response.data);
        }
    }

    private void handleCheckPermissionError(Throwable throwable) throws Exception {
        getView().onCheckPermissionFailed(throwable);
    }

    /**
     * The logged size is 0 for a null list, but the list is passed to the view as it is, null
     * included.
     */
    private void handleWaitingListSuccess(WaitingListResponse response) throws Exception {
        LinkEventLogger.logEvent("LinkIn_GetList_Success",
                "position:Guest; size:" + (response.list == null ? 0 : response.list.size()));
        fetchingList = false;
        getView().showWaitingList(response.list);
    }

    private void handleWaitingListFailed(Throwable throwable) throws Exception {
        logError(throwable);
        LinkEventLogger.logEvent("LinkIn_GetList_Failed",
                "position:Guest; throwable:" + throwable);
        fetchingList = false;
        getView().onFetchListFailed();
    }

    /**
     * The error is reported and logged, and the flag cleared, before the view is told, so a retry
     * from the view callback is not blocked.
     */
    private void handleJoinChannelFailed(Throwable throwable) throws Exception {
        ErrorReporter.reportFailure(ErrorReporter.STAGE, throwable);
        logError(throwable);
        LinkMonitor.onJoinChannelFailed(false, throwable);
        LinkEventLogger.logEvent("LinkIn_JoinChannel_Failed",
                "position:Guest; throwable:" + throwable);
        joiningChannel = false;
        if (throwable instanceof BaseApiException &&
                40001 == ((BaseApiException) throwable).getErrorCode()) {
            getView().onMoneyNotEnoughWhenJoinChannel();
        } else {
            getView().onJoinChannelFailed(throwable);
        }
    }

    private void handleJoinChannelSuccess(ApiResponse response) throws Exception {
        LinkEventLogger.logEvent("LinkIn_JoinChannel_Success", "position:Guest");
        LinkMonitor.onJoinChannelSuccess(false);
        joiningChannel = false;
        ServiceLocator2.getService(IWalletService.class).walletCenter().sync();
    }

    private void handleLeaveChannelSuccess(ApiResponse response) throws Exception {
        LinkEventLogger.logEvent("LinkIn_leave_Success",
                "position:leaveChannel");
        LinkMonitor.onLeaveSuccess();
        leavingChannel = false;
        if (dialogView != null) {
            dialogView.onLeaveFinish();
        }
        LinkState.getInstance().reset();
        resetToNormalAudience();
    }

    private void handleLeaveChannelFailed(Throwable throwable) throws Exception {
        leavingChannel = false;
        logError(throwable);
        LinkMonitor.onLeaveFailed(throwable);
        LinkEventLogger.logEvent("LinkIn_leave_Failed",
                "position:leaveChannel; throwable:" + throwable);
        if (dialogView != null) {
            dialogView.onLeaveFinish();
        }
        LinkState.getInstance().reset();
        resetToNormalAudience();
    }

    public LinkUserInfoCenter getUserInfoCenter() {
        return userInfoCenter;
    }

    /**
     * The engine failed to start. interacting stays false, the result is reported with status 1
     * and the code, and the view gets onInteractFailed.
     */
    @Override
    public void onStartFailed(int code, String desc) {
        if (getView() == null) {
            return;
        }
        ToastUtils.show(R.string.ttlive_live_interact_turn_on_failed_common);
        LinkEventLogger.logErrorEvent("OnStartFailed",
                "position:LinkIn_Guest; code:" + code + "; desc:" + desc);
        LinkMonitor.onErrorReport(false, code, desc);
        ReportSender.reportStartResult(getVendor().toString(), 1, code);
        ErrorReporter.reportError(ErrorReporter.STAGE, code, desc);
        getView().onInteractFailed();
    }

    @Override
    @SuppressLint("CastMissingInstanceof")
    public void onStartSuccess() {
        if (getView() == null) {
            return;
        }
        LinkEventLogger.logErrorEvent("OnStartSuccess", "position:LinkIn_Guest");
        LinkMonitor.onStartSuccess(false);
        connectStartTime = SystemClock.elapsedRealtime();
        AnchorSession.getInstance().connectionStartTime = System.currentTimeMillis();
        ReportSender.reportStartResult(getVendor().toString(), 0, 0);
        // interacting must be true before the call below, because startPushAndInteract checks it;
        // if the countdown is still pending, onChanged starts the push later.
        interacting = true;
        dataCenter3.put("cmd_interact_state_change",
                new InteractStateMessage(3));
        LinkState.getInstance().setState(2);
        if (countdownFinished) {
            startPushAndInteract();
        }
        LinkState state = LinkState.getInstance();
        Map<String, String> params = new HashMap<>();
        params.put("room_id", String.valueOf(room.getId()));
        params.put("channel_id", String.valueOf(room.getId()));
        params.put("connection_type", "audience");
        // Uses the link duration in minutes when LinkState has one, otherwise the fixed value
        // 1440.
        params.put("time", state.hasDuration
                ? String.valueOf(TimeFormatUtils.toMinutes(state.duration))
                : String.valueOf(1440));
        params.put("anchor_id", String.valueOf(room.getOwnerUserId()));
        // linkType 1 is logged as video and any other value as voice.
        params.put("guest_connection_type", LinkState.getInstance().linkType == 1 ? "video"
                : "voice");
        params.put("weight_decay_type", String.valueOf(LinkState.getInstance().weightDecayType));
        EventParams eventParams = new EventParams();
        eventParams.setEventType("live_function");
        eventParams.setEventPage("live_detail");
        LiveLogFilterManager.getInstance()
                .sendLog("guest_connection_success", params,
                        eventParams, Room.class);

        // The same params map is sent again with connection ids for the anchor and the current
        // user.
        ConnectionParams connectionParams = new ConnectionParams();
        connectionParams.setAnchorId(room.getOwner().getId());
        connectionParams.setUserId(getCurrentUserId3());
        LiveLogFilterManager.getInstance().sendLog("connection_success", params, connectionParams);

        dataCenter3.put("data_interact_debug_info",
                new InteractDebugInfo(true, getVendor().name()));
    }

    @Override
    public void onPushStreamQuality(long sendBitrate, long recvBitrate) {

    }

    /**
     * Logs and forwards the frame and its render view to the view; it does nothing without a view.
     */
    @Override
    public void onFirstRemoteVideoFrame(String interactId, SurfaceView renderView) {
        if (getView() == null) {
            return;
        }
        LinkEventLogger.logErrorEvent("OnFirstRemoteVideoFrame",
                "position:LinkIn_Guest; interactId:" + interactId);
        LinkMonitor.onFirstRemoteVideo(interactId, false);
        getView().onFirstRemoteVideoFrame(interactId, renderView);
    }

    @Override
    public void onFirstRemoteAudio(String interactId) {
        LinkMonitor.onFirstRemoteAudio(interactId, false);
    }

    @Override
    public void onUserJoined(String interactId) {
        // Reports the join together with the user id mapped from the interact id by the user info
        // center.
        LinkMonitor.onUserJoined(false, userInfoCenter.getUserIdByInteractId(interactId), interactId);
        LinkEventLogger.logErrorEvent("OnUserJoined",
                "position:LinkIn_Guest; interactId:" + interactId);
    }

    @Override
    public void onUserLeaved(String interactId, long l) {
        if (getView() == null) {
            return;
        }
        // The interact id is removed from the user info center before the user id is looked up for
        // the monitor report.
        userInfoCenter.removeInteractId(interactId);
        LinkMonitor.onUserLeft(false, userInfoCenter.getUserIdByInteractId(interactId), interactId);
        LinkEventLogger.logErrorEvent("OnUserLeaved",
                "position:LinkIn_Guest; interactId:" + interactId);
        getView().onUserLeaved(interactId);
    }

    /**
     * The engine stopped. All link flags are cleared and client is dropped, so a new link builds a
     * fresh engine. The countdown must also arrive again before the next push.
     */
    @Override
    public void onEndSuccess() {
        stoppingEngine = false;
        interacting = false;
        countdownFinished = false;
        client = null;
        LinkEventLogger.logErrorEvent("onEndSuccess", "position:LinkIn_Guest");
        LinkMonitor.onEndSuccess(false);
        dataCenter3.put("data_interact_debug_info", new InteractDebugInfo(false, null));

        // Example: started at elapsedRealtime 50,000 and ended at 110,000 gives 60,000 ms; an
        // unrecorded start (0) gives 0.
        long connectionDuration =
                connectStartTime > 0 ? SystemClock.elapsedRealtime() - connectStartTime : 0;
        connectStartTime = 0;
        PKLogger.reportConnectionEnd(LinkState.getInstance().linkType, false, connectionDuration);
        Map<String, String> params = new HashMap<>();
        params.put("room_id", String.valueOf(room.getId()));
        params.put("anchor_id", String.valueOf(room.getOwnerUserId()));
        params.put("right_user_id", String.valueOf(getCurrentUserId3()));
        params.put("channel_id", String.valueOf(room.getId()));
        params.put("connection_type",
                "audience");
        // Whole seconds since the wall-clock start: 1,000,000 ms to 1,090,000 ms gives "90".
        params.put("connection_time",
                String.valueOf((System.currentTimeMillis() - AnchorSession.getInstance().connectionStartTime) / 1000));
        LiveLogFilterManager.getInstance()
                .sendLog("connection_over", params);
    }

    /**
     * Only the two flags are cleared. client keeps its reference and countdownFinished keeps its
     * value.
     */
    @Override
    public void onEndFailed(int code, String desc) {
        LinkEventLogger.logErrorEvent("OnEndFailed",
                "position:LinkIn_Guest; code:" + code +
                        "; desc:" + desc);
        stoppingEngine = false;
        interacting = false;
    }

    /**
     * Any engine error shows a toast, is reported, and ends the whole link through endInteract.
     */
    @Override
    public void onError(int code, String message) {
        ToastUtils.show(R.string.ttlive_live_interact_unrecoverable_error_happened);
        LinkEventLogger.logErrorEvent("OnError",
                "position:LinkIn_Guest; code:" + code + "; message:" + message);
        LinkMonitor.onErrorReport(false, code, message);
        ErrorReporter.reportError(ErrorReporter.STAGE, code, message);

        Logger.e(LinkConstant.TAG, "onError: " + message);

        endInteractSilently();
    }

    @Override
    public void onWarn(String message) {
        Logger.w(LinkConstant.TAG, "onWarn: " + message);
    }

    /**
     * Only info code 9 is handled. Its payload must hold an interact-id array and a boolean array
     * in its first two slots; anything shorter or null is ignored.
     */
    @Override
    public void onInfo(int what, long arg1, Object... arg2) {
        if (what != 9 || arg2 == null || arg2.length < 2) {
            return;
        }
        if (arg2[0] == null || arg2[1] == null) {
            return;
        }
        String[] interactIds = (String[]) arg2[0];
        boolean[] isSpeaking = (boolean[]) arg2[1];
        handleSpeakingStatus(interactIds, isSpeaking);
    }

    /**
     * The arrays are read in parallel by index. Example: ids ["a","b"], flags [false,true] and own
     * id "b" call onSpeaking once; the loop stops at the first match.
     */
    public final void handleSpeakingStatus(String[] interactIds, boolean[] isSpeaking) {
        final int size = interactIds.length;
        String interactId = LinkStateManager.getInstance().getInteractId();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(interactIds[i], interactId) && isSpeaking[i]) {
                videoClient.onSpeaking();
                break;
            }
        }
    }

    /**
     * With a client, stop and dispose are called, and the flags are cleared later by onEndSuccess
     * or onEndFailed. Without one no callback will come, so the flags are cleared here. The video
     * client is released in both cases.
     */
    public void turnOffEngine() {
        if (stoppingEngine) {
            return;
        }
        stoppingEngine = true;
        if (client != null) {
            client.stop();
            client.dispose();
        } else { // handle client has not been initialized
            stoppingEngine = false;
            interacting = false;
        }
        if (videoClient != null) {
            videoClient.release();
        }
        LinkEventLogger.logEvent("LinkIn_turnOffEngine");
    }

    public void endInteractSilently() {
        endInteract();
    }

    /**
     * Builds the render object, then the engine config, then the client, and finally joins the
     * engine channel. videoClient is assigned before the client is created from it.
     */
    @SuppressLint("CastMissingInstanceof")
    public final void createVideoClient() {
        final Context context = TTLiveSDK.getContext();
        // linkType 2 gets an in-room view with no video sizing; other types get a video view sized
        // from LinkState.
        if (LinkState.getInstance().linkType == 2) { // voice only
            videoClient = ServiceLocator2.getService(IBroadcastService.class)
                    .createLinkInRoomView(null, context,
                            1);
        } else {
            IInteractVideoView.Builder builder = new IInteractVideoView.Builder();
            builder.setVideoWidth(LinkState.getInstance().videoWidth);
            builder.setVideoHeight(LinkState.getInstance().videoHeight);
            // Center-crop is the inverse of LinkState.fitCenter.
            builder.setCenterCrop(!LinkState.getInstance().fitCenter);
            videoClient = ServiceLocator2.getService(IBroadcastService.class)
                    .createLinkVideoView(context, builder);
        }
        // Taken with currentThreadTimeMillis, which is the thread's CPU time rather than wall
        // time.
        LinkState.getInstance().engineStartTime =
                SystemClock.currentThreadTimeMillis();

        final Config.FrameFormat frameFormat = Config.FrameFormat.TEXTURE_2D;
        int volumeInterval = 0;
        // Voice links also set the view's output format to GL_TEXTURE_2D and request volume
        // callbacks every 300 ms; video links pass 0.
        if (LinkState.getInstance().linkType == 2) {
            ((ILinkInRoomView) videoClient).setOutputFormat(GLES20.GL_TEXTURE_2D);
            volumeInterval = 300;
        }

        LiveCore.InteractConfig interactConfig = new LiveCore.InteractConfig();
        interactConfig.setContext(context)
                .setRtcExtInfo(LinkStateManager.getInstance().getRtcExtInfo())
                .setLogReportInterval(5)
                .setVideoQuality(isHighQualityEnabled() ? Config.VideoQuality.GUEST_HIGH :
                        Config.VideoQuality.GUEST_NORMAL)
                .setProjectKey(ServiceLocator2.getService(IPullStreamService.class).getProjectKey())
                .setInteractMode(Config.InteractMode.NORMAL)
                .setCharacter(Config.Character.GUEST)
                .setFrameFormat(frameFormat)
                .setVolumeCallbackInterval(volumeInterval)
                .setMixStreamType(Config.MixStreamType.SERVER_MIX)
                .setType(Config.Type.VIDEO)
                .setForceGlobalAPIServer(LiveConfigSettingKeys.LIVE_TEST_LINKMIC_FORCE_GLOBAL_API_SERVER.getValue());
        client = ((LiveVideoClientFactory) videoClient).create(interactConfig);
        // The listener must be set before joinChannel so that the start callbacks reach this
        // presenter.
        client.setListener(engineListenerHolder.getListener());

        client.joinChannel();
        LinkEventLogger.logEvent("LinkIn_turnOnEngine");
        LinkMonitor.onEngineTurnOn(false);
    }

    public boolean isHighQualityEnabled() {
        return room.getStreamUrlExtraSafely().getLinkMicQuality() > 0;
    }

    /**
     * The state message (4) and the LinkState reset happen even without a view; only the
     * becomeNormalAudience call needs one.
     */
    public final void resetToNormalAudience() {
        if (dataCenter3 != null) {
            dataCenter3.put("cmd_interact_state_change",
                    new InteractStateMessage(4));
        }
        LinkState.getInstance().setState(0);
        if (getView() == null) {
            return;
        }
        getView().becomeNormalAudience();
    }

    @Override
    public void detachView() {
        // In state 1 or 2 a server leave is sent. It is not bound with autoDisposeOnDestroy, and
        // its result is only logged on error.
        if (2 == LinkState.getInstance().getState() || 1 == LinkState.getInstance().getState()) {
            ServiceLocator.get().create(LinkApi.class)
                    .leave(room.getId()).subscribe(response -> {
            }, throwable -> logError(throwable));
        }

        if (userInfoCenter != null) {
            userInfoCenter.removeCallback(userInfoListener);
            userInfoCenter.release();
        }

        if (videoClient != null) {
            videoClient.release();
        }
        // The client is stopped directly here instead of through turnOffEngine, so the
        // stoppingEngine flag is not consulted.
        if (client != null) {
            client.stop();
            client.dispose();
        }
        engineListenerHolder.release();
        // Runs before super.detachView, while getView can still reach the view.
        resetToNormalAudience();
        super.detachView();
    }

    /**
     * Runs on the io scheduler and handles the reply on the main thread. Show types 0 and 1 turn
     * the guest hint on, 2 turns it off, and other values and errors leave it unchanged.
     */
    public final void checkGuestLinkHint() {
        ServiceLocator.get().create(LinkApi.class)
                .isShowGuestLinkHint(room.getId(), room.getOwner().getSecUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LinkHintData data = (LinkHintData) response.data;
                    int showType = data.getShowType(25);
                    switch (showType) {

                        case 0:
                        case 1:
                            LinkStateManager.getInstance().showGuestLinkHint = true;
                            break;
                        case 2:
                            LinkStateManager.getInstance().showGuestLinkHint = false;
                            break;
                        default:
                            break;
                    }
                }, throwable -> {
                });
    }

}
