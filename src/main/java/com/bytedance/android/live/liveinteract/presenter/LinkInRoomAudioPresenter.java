/*
 * Runs the in-room audio link flow for both the room owner and an audience member. It reacts to
 * interaction-state messages posted to the DataCenter under "cmd_interact_state_change" and to
 * LINK_MIC messages. It answers them with LinkApi requests (permission check, apply, join channel,
 * leave, finish, permit, kick out) and reports results to an IView and an optional IDialogView.
 * Most requests are guarded by a busy flag that is set before the call and cleared in both its
 * success and error handlers, so repeated triggers are dropped while one is in flight. Progress is
 * also written to the LinkState and LinkStateManager singletons, which other code reads.
 * attachView registers the listeners and must run before any state message can be handled.
 */
package com.bytedance.android.live.liveinteract.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.Observer;

import com.bytedance.android.live.broadcast.api.IBroadcastService;
import com.bytedance.android.live.liveinteract.R;
import com.bytedance.android.live.liveinteract.api.chatroom.interact.data.LinkConstant;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.live.wallet.IWalletService;
import com.bytedance.android.livesdk.chatroom.api.LinkApi;
import com.bytedance.android.livesdk.chatroom.viewmodule.IWidget;
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.host.IHostPlugin;
import com.bytedance.common.utility.Logger;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.bytedance.ies.sdk.widgets.KVData;
import com.ss.avframework.livestreamv2.core.interact.model.Config;
import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener;

import java.util.HashMap;
import java.util.List;

import unnamed.ApplyInfo;
import unnamed.BaseWidget;
import unnamed.EventBus2;
import unnamed.ExtraBaseModel;
import unnamed.ExtraResponse;
import unnamed.LinkMessage;
import unnamed.LinkState;
import unnamed.LinkStateEvent;
import unnamed.LinkStateManager;
import unnamed.MessageType;
import unnamed.PermitExtra;
import unnamed.PluginType;
import unnamed.SeatInfo;
import unnamed.ServiceLocator;
import unnamed.ServiceLocator2;
import unnamed.ToastUtils;
import unnamed.WaitingListApi;
import unnamed.WaitingListResponse;
import unnamed.WaitingUser;
import unnamed.InteractStateMessage;

public class LinkInRoomAudioPresenter extends BaseWidget<LinkInRoomAudioPresenter.IView>
    implements OnMessageListener {

  /**
   * Kept as a field so that detachView can remove the same observer instance that attachView
   * registered.
   */
  public Observer<KVData> stateObserver = this::onCmdChanged;
  public Room room;
  public IDialogView dialogView;
  public boolean isAnchor;

  /**
   * Busy flags: each is set when its request starts and cleared in both result handlers, so a
   * second trigger during a pending call returns early.
   */
  public boolean loadingList;
  public boolean checkingPermission;
  public boolean applying;
  public boolean cancelingApply;
  public boolean joiningChannel;
  public boolean leaving;
  /**
   * Set by engineTurnedOn and cleared by stopLink and stopLink2; turnOffInteract uses it to decide
   * whether the engine must be stopped before leaving.
   */
  public boolean engineOn;
  /**
   * Set only by markLeaveAndTurnOff. It lets stopLink continue teardown, and it makes leave or
   * finish errors behave like successes.
   */
  public boolean leaveAfterTurnOff;
  public boolean turningOnEngine;
  public boolean turningOffEngine;
  public boolean turningOff;
  public boolean joinedChannel;
  public boolean permitting;
  public boolean kickingOut;
  /**
   * Target ids are remembered here because the permit and kick-out requests send only the room and
   * interact id or reason; the handlers read them back and reset them to 0.
   */
  public long permitUserId;
  public long kickOutUserId;

  public DataCenter dataCenter2;

  /**
   * Screen-side callbacks that the presenter drives; the presenter also reads the Context from it
   * for plugin checks.
   */
  public interface IView extends IWidget {
    void showWaitingList(List<WaitingUser> users);
    void onFetchListFailed();

    void showLoading(boolean b);
    @Override
    Context getContext();
    // 检查权限
    void onCheckPermissionFailed(Throwable error);

    void onApplyFailed(Throwable error);

    void onApplySuccess();
    // 取消申请
    void onCancelApplySuccess();

    void onCancelApplyFailed(Throwable throwable);

    void onJoinChannelFailed(Throwable throwable);

    void onLeaveSuccess();

    void onLeaveFailed(Throwable throwable);

    void turnOnEngine();

    void turnOffEngine();

    void showKickOutDialog();

    void becomeNormalAudience();

    void onPermitSuccess(long id, String interactID);

    void onAudioStatusChange(boolean mute);

  }

  /**
   * Registers nothing; listeners are added only in attachView.
   */
  public LinkInRoomAudioPresenter(Room room, boolean isAnchor, DataCenter dataCenter) {
    this.room = room;
    this.isAnchor = isAnchor;
      this.dataCenter2 = dataCenter;
  }

  public Room getRoom() {
    return room;
  }

  public String getStreamUrl() {
    return room.getStreamUrl().getPullUrl();
  }

  public Config.Vendor getVendor() {
    return LinkStateManager.getInstance().getVendor();
  }

  public boolean isEngineOn() {
    return engineOn;
  }


  /**
   * Clears the engine flags unconditionally, then tears down. Unlike stopLink, it ignores
   * leaveAfterTurnOff, so the anchor always proceeds to turnOffInteract.
   */
  public void stopLink2() {
    turningOffEngine = false;
    engineOn = false;
    if (isAnchor) {
      turnOffInteract();
    } else {
      leaveRoom();
    }
  }

  @Override
  public void detachView() {
    // State 1 is set after a successful apply and state 2 after joining a channel, so the leave
    // request is sent only while an application is pending or a link is active; its result is
    // ignored.
    if (2 == LinkState.getInstance().getState() || 1 == LinkState.getInstance().getState()) {
      ServiceLocator.getInstance()
          .getService(LinkApi.class)
          .leave(room.getId())
          .as(autoDisposeOnDestroy())
          .subscribe(na -> {}, e -> logError(e));
    }
    // The observer is removed before becomeNormal, so the state-4 message that becomeNormal posts
    // does not loop back into this presenter.
    dataCenter2.removeObserver("cmd_interact_state_change", stateObserver);
    if (!isAnchor) {
      becomeNormal();
    }
    super.detachView();
  }

  /**
   * Audience-side leave; on success handleLeaveSuccess resets LinkState and returns the user to
   * normal audience.
   */
  public final void leaveRoom() {
    if (leaving) {
      return;
    }
    leaving = true;
    ServiceLocator.getInstance()
        .getService(LinkApi.class)
        .leave(room.getId())
        .as(autoDisposeOnDestroy())
        .subscribe(na -> handleLeaveSuccess(na), e -> handleLeaveError(e));
  }

  /**
   * LINK_MIC messages are received only when messageManager already exists at attach time; the
   * state observer is always registered.
   */
  public void attachView(IView view) {
    bindWidget(view);
    if (messageManager != null) {
      messageManager.addMessageListener(MessageType.LINK_MIC.getIntType(), this);
    }
    dataCenter2.observeForever("cmd_interact_state_change", stateObserver);
  }

  /**
   * Assumes every value stored under this key is an InteractStateMessage; a null KVData or a null
   * payload is ignored.
   */
  private void onCmdChanged(KVData data) {
    if (data != null && data.getData() != null) {
      handleInteractState((InteractStateMessage) data.getData());
    }
  }

  public void setDialogView(IDialogView view) {
    this.dialogView = view;
  }

  /**
   * For the anchor this completes trulyTurnOn by clearing turningOnEngine and notifying the
   * dialog. For an audience member it broadcasts state 3 and marks LinkState as linked (2).
   */
  public void engineTurnedOn() {
    engineOn = true;
    if (isAnchor) {
      turningOnEngine = false;
      if (null != dialogView) {
        dialogView.onTurnedOn();
      }
    } else {
      InteractStateMessage message = new InteractStateMessage(3);
      dataCenter2.put("cmd_interact_state_change", message);
      LinkState.getInstance().updateState(2);
    }
  }

  /**
   * State 1 starts the apply chain (checkInstall, then initBroadcastIfInstalled, checkPermission
   * and apply2), 0 loads the waiting list, 5 stops the engine, and 9 cancels an application; any
   * other state is ignored.
   */
  public final void handleInteractState(InteractStateMessage message) {
    if (getView() == null) {
      return;
    }
    switch (message.state) {
      case 1:
        getView().showLoading(true);
        checkInstall();
        break;
      case 0:
        fetchWaitingList();
        break;
      case 5:
        turnOffEngineIfNeeded();
        break;
      case 9:
        cancelApply();
        break;
    }
  }

  /**
   * The result goes straight to showWaitingList; loadingList blocks overlapping fetches.
   */
  public void fetchWaitingList() {
    if (loadingList) {
      return;
    }
    loadingList = true;
    WaitingListApi.getWaitingList(ServiceLocator.getInstance().getService(LinkApi.class), room.getId(), 4)
        .as(autoDisposeOnDestroy())
        .subscribe(
            response -> handleWaitingListSuccess(response),
            e -> handleFetchListError(e));
  }

  /**
   * A cancelled install ends the apply chain silently; only a success moves on.
   */
  public void checkInstall() {
    if (getView() == null) {
      return;
    }
    Context context = getView().getContext();
    PluginType.LiveResource.checkInstall(context, "interact", new IHostPlugin.Callback() {
      @Override
      public void onSuccess(String s) {
        initBroadcastIfInstalled();
      }

      @Override
      public void onCancel(String s) {
      }
    });
  }

  /**
   * The plugin to check depends on the LIVE_FIX_CHECK_PLUGIN_ERROR setting. If it is already
   * installed, the broadcast service is initialised at once; otherwise the plugin is installed and
   * short-video resources are loaded first.
   */
  public final void initBroadcastIfInstalled() {
    if (getView() == null) {
      return;
    }
    Context context = getView().getContext();
    PluginType type = LiveConfigSettingKeys.LIVE_FIX_CHECK_PLUGIN_ERROR.getValue() ? PluginType.Camera :
        PluginType.LiveResource;
    if (type.isInstalled()) {
      ServiceLocator2.getService(IBroadcastService.class).init();
      checkPermission();
    } else {
      type.checkInstall(context, "interact",
          new IHostPlugin.Callback() {
            @SuppressLint("CheckResult")
            @Override
            public void onSuccess(String s) {
              // autoDispose is used here, not autoDisposeOnDestroy, and the subscription result is
              // deliberately not kept.
              ServiceLocator2.getService(IBroadcastService.class).loadShortVideoRes().as(autoDispose()).subscribe(
                  integer -> handleShortVideoResult(integer),
                  e -> handleShortVideoError(e));
            }

            // 2: resources ready, 1: still copying, otherwise copying failed
            private void handleShortVideoResult(Integer integer) throws Exception {
              if (integer.equals(2)) {
                ServiceLocator2.getService(IBroadcastService.class).init();
                checkPermission();
              } else if (integer.equals(1)) {
                ToastUtils.show(R.string.ttlive_res_copy_tip);
              } else {
                ToastUtils.show(R.string.ttlive_res_copy_failed);
              }
            }

            private void handleShortVideoError(Throwable e) throws Exception {
              logError(e);
            }

            @Override
            public void onCancel(String s) {
            }
          });
    }
  }

  /**
   * A response without extra counts as a failure. Otherwise its seats and sessionId are passed on
   * to apply2, with isSync false, so seat pricing is not used.
   */
  public final void checkPermission() {
    if (checkingPermission) {
      return;
    }
    checkingPermission = true;
    int support = 8;
    ServiceLocator.getInstance()
        .getService(LinkApi.class)
        .checkPermissionV1(room.getId(), room.getOwnerUserId(), support)
        .as(autoDisposeOnDestroy())
        .subscribe(
            response -> handlePermissionSuccess(response),
            e -> handlePermissionError(e));
  }

  /**
   * With isSync true the first seat supplies the price and duration, so the list must not be
   * empty. Example: a seat with payedMoney 10 and duration 60 sends payed_money "10" and
   * link_duration "60" and marks LinkState as paid. With isSync false both values are sent as "0".
   */
  public void apply2(boolean isSync, List<SeatInfo> seatInfos, String lastLinkType) {
    if (applying) {
      return;
    }
    applying = true;

    int paidMoney = 0;
    int paidDuration = 0;
    LinkState linkState = LinkState.getInstance();
    if (isSync) {
      SeatInfo info = seatInfos.get(0);
      paidMoney = info.payedMoney;
      paidDuration = info.duration;
      linkState.isPaid = true;
      linkState.paidMoney = paidMoney;
      linkState.paidDuration = paidDuration;
      String seatKey = String.valueOf(paidMoney) + "-" + paidDuration;
    } else {
      linkState.isPaid = false;
      linkState.paidMoney = 0;
      linkState.paidDuration = 0;
    }

    HashMap<String, String> args = new HashMap<>();
    args.put("link_type", String.valueOf(1));
    args.put("guest_supported_vendor", String.valueOf(12));
    args.put("guest_supported_layout", String.valueOf(15));
    args.put("payed_money", String.valueOf(paidMoney));
    args.put("link_duration", String.valueOf(paidDuration));
    ServiceLocator.getInstance()
        .getService(LinkApi.class)
        .apply(room.getId(), room.getOwnerUserId(), args)
        .as(autoDisposeOnDestroy())
        .subscribe(na -> handleApplySuccess(na), e -> handleApplyError(e));
  }

  /**
   * Anchor turn-on runs in two passes. When no channel is joined yet, it joins, and
   * handleJoinForTurnOn sets joinedChannel and calls back in. The second pass posts state 7 and
   * asks the view to start the engine, and engineTurnedOn finishes the sequence.
   */
  public void trulyTurnOn() {
    if (getView() == null) {
      return;
    }
    if (joiningChannel || turningOnEngine) {
      return;
    }

    Logger.d(LinkConstant.TAG, "trulyTurnOn called");
    if (joinedChannel) {
      Logger.d(LinkConstant.TAG, "already joined channel");
      if (!engineOn) {
        Logger.d(LinkConstant.TAG, "engine is off, turning on");
        InteractStateMessage message = new InteractStateMessage(7);
        dataCenter2.put("cmd_interact_state_change", message);
        turningOnEngine = true;
        getView().turnOnEngine();
      } else if (null != dialogView) {
        Logger.d(LinkConstant.TAG, "engine is already on");
        dialogView.onTurnedOn();
      }
    } else {
      joiningChannel = true;
      Logger.d(LinkConstant.TAG, "joining channel");
      ServiceLocator.getInstance()
          .getService(LinkApi.class)
          .joinChannelV1(room.getId())
          .as(autoDisposeOnDestroy())
          .subscribe(na -> handleJoinForTurnOn(na), e -> handleJoinForTurnOnError(e));
    }
  }

  /**
   * turningOffEngine stays set until stopLink or stopLink2 clears it, so repeated requests to turn
   * off do not restart engine shutdown.
   */
  public void turnOffEngineIfNeeded() {
    if (getView() == null) {
      return;
    }
    if (!turningOffEngine) {
      turningOffEngine = true;
      getView().turnOffEngine();
    }
  }

  /**
   * Anchor teardown runs in a fixed order: stop the engine, then leave the channel, then finish.
   * Each stage returns and is re-entered: stopLink calls back after the engine stops, and
   * handleLeaveForTurnOff calls back after the leave. The finish call then ends the session.
   */
  public void turnOffInteract() {
    if (getView() == null) {
      return;
    }
    if (leaving || turningOffEngine || turningOff) {
      return;
    }

    if (engineOn) {
      turningOffEngine = true;
      getView().turnOffEngine();
    } else if (joinedChannel) {
      leaving = true;
      ServiceLocator.getInstance()
          .getService(LinkApi.class)
          .leave(room.getId())
          .as(autoDisposeOnDestroy())
          .subscribe(na -> handleLeaveForTurnOff(na), e -> handleLeaveForTurnOffError(e));
    } else {
      turningOff = true;
      ServiceLocator.getInstance()
          .getService(LinkApi.class)
          .finishV1(room.getId())
          .as(autoDisposeOnDestroy())
          .subscribe(na -> handleTurnOffSuccess(na), e -> handleTurnOffError(e));
    }
  }

  /**
   * Cancelling uses the leave endpoint; both outcomes reset LinkState to 0.
   */
  public final void cancelApply() {
    if (cancelingApply) {
      return;
    }
    cancelingApply = true;
    ServiceLocator.getInstance()
        .getService(LinkApi.class)
        .leave(room.getId())
        .as(autoDisposeOnDestroy())
        .subscribe(na -> handleCancelApplySuccess(na), e -> handleCancelApplyError(e));
  }

  /**
   * Triggered by link message type 2. On success it syncs the wallet, sets state 2 and starts the
   * engine; on failure it reverts to normal audience.
   */
  public final void joinChannel() {
    if (joiningChannel) {
      return;
    }
    joiningChannel = true;
    ServiceLocator.getInstance()
        .getService(LinkApi.class)
        .joinChannelV1(room.getId())
        .as(autoDisposeOnDestroy())
        .subscribe(na -> handleJoinChannelSuccess(na), e -> handleJoinChannelError(e));
  }

  /**
   * The shared state is reset before the view check, so LinkState returns to 0 and state 4 is
   * broadcast even when no view is attached.
   */
  public final void becomeNormal() {
    InteractStateMessage message = new InteractStateMessage(4);
    dataCenter2.put("cmd_interact_state_change", message);
    LinkState.getInstance().updateState(0);
    if (getView() == null) {
      return;
    }
    getView().becomeNormalAudience();
  }

  public long getCurrentUserId2() {
    return ServiceLocator2.getService(IUserService.class).user().getCurrentUserId();
  }


  @Override
  public void onMessage(IMessage message) {
    if (getView() == null) {
      return;
    }
    if (message instanceof LinkMessage) {
      LinkMessage linkMessage = (LinkMessage) message;
        switch (linkMessage.messageType) {
            case 2:
                // Owner and mode are recorded before the join so that they are in place when the
                // engine starts.
                LinkStateManager manager = LinkStateManager.getInstance();
                manager.setOwnerId(linkMessage.ownerUserId);
                manager.setMode(linkMessage.mode);
                joinChannel();
                break;
            // Types 11 and 10 act only when the target is the current user; 11 mutes and 10
            // unmutes.
            case 11:
                //如果切换的是自己则开启设备的静音
                if (linkMessage.targetUserId ==
                        ServiceLocator2.getService(IUserService.class).user().getCurrentUserId()) {
                    getView().onAudioStatusChange(true);
                }
                break;
            case 10:
                //如果切换的是自己则关闭设备的静音
                if (linkMessage.targetUserId ==
                        ServiceLocator2.getService(IUserService.class).user().getCurrentUserId()) {
                    getView().onAudioStatusChange(false);
                }
                break;
            // Type 3: link state is cleared first, the kick-out dialog is shown, and then the
            // engine is stopped unless a stop is already running.
            case 3:
                LinkState.getInstance().reset();
                if (getView() != null) {
                    getView().showKickOutDialog();
                }

                if (!turningOffEngine) {
                    turningOffEngine = true;
                    getView().turnOffEngine();
                }
                break;
        }
    }
  }

  /**
   * A null extra is reported as a generic failure; otherwise the flow continues into apply2.
   */
  private void handlePermissionSuccess(ExtraResponse response) throws Exception {
    checkingPermission = false;
    if(null == response.extra){
        getView().onCheckPermissionFailed(new Exception());
    }else{
        PermitExtra extra = (PermitExtra) response.extra;
        apply2(false, extra.seats, extra.sessionId);
    }
  }

  private void handlePermissionError(Throwable throwable) throws Exception {
    logError(throwable);
    checkingPermission = false;
    getView().onCheckPermissionFailed(throwable);
  }

  /**
   * applying is cleared before the view check so that a later apply is not blocked even if the
   * view is gone; the apply id and type are saved for later requests.
   */
  private void handleApplySuccess(ExtraBaseModel na) throws Exception {
    ApplyInfo applyInfo = (ApplyInfo) na.data;
    applying = false;
    if (getView() == null) {
      return;
    }
    LinkStateManager.getInstance().setApplyId(applyInfo.applyId);
    LinkStateManager.getInstance().setApplyType(applyInfo.applyType);
    LinkState.getInstance().updateState(1);
    LinkState.getInstance().linkType = 1;
    getView().onApplySuccess();
  }

  private void handleApplyError(Throwable throwable) throws Exception {
    applying = false;
    if (getView() == null) {
      return;
    }
    // Only Exception instances reach the view; other Throwables just release the busy flag.
    if (throwable instanceof Exception) {
      getView().onApplyFailed(throwable);
    }
  }

  private void handleWaitingListSuccess(WaitingListResponse response) throws Exception {
    loadingList = false;
    getView().showWaitingList(response.data);
  }

  private void handleFetchListError(Throwable throwable) throws Exception {
    logError(throwable);
    loadingList = false;
    getView().onFetchListFailed();
  }

  private void handleJoinChannelSuccess(ExtraBaseModel na) throws Exception {
    joiningChannel = false;
    ServiceLocator2.getService(IWalletService.class)
        .walletCenter()
        .sync();
    LinkState.getInstance().updateState(2);
    getView().turnOnEngine();
  }

  /**
   * A failed join sends the user back to normal audience before the view is told.
   */
  private void handleJoinChannelError(Throwable throwable) throws Exception {
    logError(throwable);
    joiningChannel = false;
    becomeNormal();
    getView().onJoinChannelFailed(throwable);
  }

  private void handleCancelApplySuccess(ExtraBaseModel na) throws Exception {
    cancelingApply = false;
    LinkState.getInstance().updateState(0);
    getView().onCancelApplySuccess();
  }

  /**
   * The state is reset to 0 even on error, so locally the application is treated as gone while the
   * view is told that cancelling failed.
   */
  private void handleCancelApplyError(Throwable throwable) throws Exception {
    logError(throwable);
    cancelingApply = false;
    LinkState.getInstance().updateState(0);
    getView().onCancelApplyFailed(throwable);
  }

  private void handleLeaveSuccess(ExtraBaseModel na) throws Exception {
    leaving = false;
    LinkState.getInstance().reset();
    becomeNormal();
    getView().onLeaveSuccess();
  }

  private void handleLeaveError(Throwable throwable) throws Exception {
    logError(throwable);
    leaving = false;
    // With leaveAfterTurnOff set, a failed leave is handled exactly like a successful one, so
    // teardown still completes.
    if (leaveAfterTurnOff) {
      LinkState.getInstance().reset();
      becomeNormal();
      getView().onLeaveSuccess();
    } else {
      getView().onLeaveFailed(throwable);
    }
  }

  /**
   * Sets the flag first, because stopLink, which runs after the engine stops, reads it to decide
   * whether to continue teardown.
   */
  public void markLeaveAndTurnOff() {
    leaveAfterTurnOff = true;
    turnOffEngineIfNeeded();
  }

  /**
   * Without leaveAfterTurnOff the anchor only reports onTurnOffFailed and keeps engineOn, so the
   * link stays up. An audience member always leaves.
   */
  public void stopLink() {
    if (isAnchor) {
      turningOffEngine = false;
      if (leaveAfterTurnOff) {
        engineOn = false;
        turnOffInteract();
      } else {
        if (null != dialogView) {
          dialogView.onTurnOffFailed();
        }
      }
    } else {
      turningOffEngine = false;
      engineOn = false;
      leaveRoom();
    }
  }

  /**
   * Fire-and-forget: no busy flag, and LinkState is set to 0 at once without waiting for the
   * response.
   */
  public void forceLeave() {
    ServiceLocator.getInstance()
            .getService(LinkApi.class)
            .leave(room.getId())
            .as(autoDisposeOnDestroy())
            .subscribe(na -> {}, e -> logError(e));
    LinkState.getInstance().updateState(0);
  }

  public void kickOut3(long userId, String kickOutReason) {
    if (kickingOut) {
      return;
    }
    kickingOut = true;
    kickOutUserId = userId;
    ServiceLocator.getInstance()
        .getService(LinkApi.class)
        .kickOut(room.getId(), kickOutReason)
        .as(autoDisposeOnDestroy())
        .subscribe(
            na -> handleKickOutSuccess(na),
            e -> handleKickOutError(e));
  }

  public void permitUser(long targetUserId, String interactID) {
    if (permitting) {
      return;
    }
    permitting = true;
    permitUserId = targetUserId;
    ServiceLocator.getInstance()
        .getService(LinkApi.class)
        .permit(room.getId(), interactID)
        .as(autoDisposeOnDestroy())
        .subscribe(
            na -> handlePermitSuccess(interactID, na),
            e -> handlePermitError(e));
  }

  /**
   * Marks the channel as joined and re-enters trulyTurnOn, which now takes the engine-start
   * branch.
   */
  private void handleJoinForTurnOn(ExtraBaseModel na) throws Exception {
    joiningChannel = false;
    joinedChannel = true;
    trulyTurnOn();
  }

  private void handleJoinForTurnOnError(Throwable throwable) throws Exception {
    logError(throwable);
    joiningChannel = false;
    if (dialogView != null) {
      dialogView.onTurnOnFailed();
    }
  }

  /**
   * Last teardown stage: the dialog is told, LinkState goes to 0, state 8 is broadcast, and a
   * LinkStateEvent(1) is posted.
   */
  private void handleTurnOffSuccess(ExtraBaseModel na) throws Exception {
    turningOff = false;
    if (null != dialogView) {
      dialogView.onTurnedOff();
    }
    LinkState.getInstance().updateState(0);
    dataCenter2.put(
        "cmd_interact_state_change",
        new InteractStateMessage(8));
    EventBus2.getInstance().post(new LinkStateEvent(1));
  }

  /**
   * During leaveAfterTurnOff, a failed finish still runs the full success path, so the UI and
   * state do not stay half torn down.
   */
  private void handleTurnOffError(Throwable throwable) throws Exception {
    logError(throwable);
    turningOff = false;
    if (leaveAfterTurnOff) {
      if (null != dialogView) {
        dialogView.onTurnedOff();
      }

      LinkState.getInstance().updateState(0);
      dataCenter2.put(
          "cmd_interact_state_change",
          new InteractStateMessage(8));
      EventBus2.getInstance().post(new LinkStateEvent(1));
    } else {
      if (null != dialogView) {
        dialogView.onTurnOffFailed();
      }
    }
  }

  /**
   * Clearing joinedChannel makes the recursive turnOffInteract reach the finish branch; engineOn
   * is already false at this point.
   */
  private void handleLeaveForTurnOff(ExtraBaseModel na) throws Exception {
    leaving = false;
    joinedChannel = false;
    turnOffInteract();
  }

  private void handleLeaveForTurnOffError(Throwable throwable) throws Exception {
    logError(throwable);
    leaving = false;
    if (dialogView != null) {
      dialogView.onTurnOffFailed();
    }
  }

  /**
   * With no dialog attached, the view is not told and permitUserId keeps its value until the next
   * permit.
   */
  private void handlePermitSuccess(String interactID, ExtraBaseModel na) throws Exception {
    permitting = false;
    if (dialogView == null) {
      return;
    }
    getView().onPermitSuccess(permitUserId, interactID);
    dialogView.onUserPermitSuccess(permitUserId);
    permitUserId = 0l;
  }

  private void handlePermitError(Throwable throwable) throws Exception {
    logError(throwable);
    permitting = false;
    if (dialogView == null) {
      return;
    }
    dialogView.onUserPermitFailed(permitUserId, throwable);
    permitUserId = 0;
  }

  private void handleKickOutSuccess(ExtraBaseModel na) throws Exception {
    kickingOut = false;
    if (dialogView == null) {
      return;
    }
    dialogView.onUserKickOutSuccess(kickOutUserId);
    kickOutUserId = 0;
  }

  /**
   * kickOutUserId is reset only when a dialog is attached, as in the other dialog handlers.
   */
  private void handleKickOutError(Throwable throwable) throws Exception {
    logError(throwable);
    kickingOut = false;
    if (dialogView == null) {
      return;
    }
    dialogView.onUserKickOutFailed(throwable);
    kickOutUserId = 0;
  }

  /**
   * Results of turn-on, turn-off, permit and kick-out actions; every call site checks it for null,
   * so it is optional.
   */
  public interface IDialogView {

    void onTurnOnFailed();

    void onTurnedOn();

    void onTurnOffFailed();

    void onTurnedOff();

    void onUserKickOutFailed(Throwable throwable);

    void onUserKickOutSuccess(long userId);

    void onUserPermitSuccess(long userId);

    void onUserPermitFailed(long userId, Throwable throwable);
  }
}
