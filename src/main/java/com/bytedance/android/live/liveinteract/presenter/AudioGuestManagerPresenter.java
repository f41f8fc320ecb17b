/*
 * Sends kick-out, silence and unsilence requests for a guest in the current room through LinkApi
 * and reports each outcome to the attached view. Each action has its own busy flag: it is set
 * before the request starts and cleared by that action's success or error handler, so repeat calls
 * while a request is pending are ignored. Requests run on the io scheduler and results arrive on
 * the Android main thread. Their subscriptions are kept in one CompositeDisposable that is cleared
 * when the view detaches. It also reads the current user's link status from LinkUserInfoCenter,
 * keyed by user id and the current interact id.
 */
package com.bytedance.android.live.liveinteract.presenter;

import com.bytedance.android.live.liveinteract.helper.LinkUserInfoCenter;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.livesdk.chatroom.api.LinkApi;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.mvp.MVPView;

import unnamed.AppLogger;
import unnamed.ExtraBaseModel;
import unnamed.LinkStateManager;
import unnamed.MvpPresenter;
import unnamed.ServiceLocator;
import unnamed.ServiceLocator2;
import unnamed.WaitingUser;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class AudioGuestManagerPresenter  extends MvpPresenter<AudioGuestManagerPresenter.IView> {


  /**
   * Holds every in-flight request so detachView can cancel them all at once.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Busy flags, one per action; they are independent, so for example a silence can run while a
   * kick-out is pending.
   */
  public boolean kickingOut;
  public boolean silencing;
  public boolean unSilencing;

  public boolean isAnchor;
  public LinkUserInfoCenter linkUserInfoCenter;
  public Room room;

  public AudioGuestManagerPresenter(Room room, boolean isAnchor, LinkUserInfoCenter linkUserInfoCenter) {
    this.room = room;
    this.isAnchor = isAnchor;
    this.linkUserInfoCenter = linkUserInfoCenter;
  }

  public interface IView extends MVPView {
    void onUserKickOutSuccess();

    void onUserKickOutFailed(Throwable throwable);

    void onSilenceSuccess();

    void onSilenceFailed(Throwable throwable);

    void onUnSilenceSuccess();

    void onUnSilenceFailed(Throwable throwable);
  }

  /**
   * Clears the flag before notifying, and notifies only if a view is still attached.
   */
  private void handleKickOutSuccess(ExtraBaseModel response) throws Exception {
    kickingOut = false;
    if (getView() != null) {
      getView().onUserKickOutSuccess();
    }
  }

  /**
   * Logs the error first, then clears the flag so a later call can retry.
   */
  private void handleKickOutError(Throwable throwable) throws Exception {
    logError(throwable);
    kickingOut = false;
    if (getView() != null) {
      getView().onUserKickOutFailed(throwable);
    }
  }

  private void handleSilenceSuccess(ExtraBaseModel response) throws Exception {
    silencing = false;
    if (getView() != null) {
      getView().onSilenceSuccess();
    }
  }

  private void handleSilenceError(Throwable throwable) throws Exception {
    logError(throwable);
    silencing = false;
    if (getView() != null) {
      getView().onSilenceFailed(throwable);
    }
  }

  private void handleUnSilenceSuccess(ExtraBaseModel response) throws Exception {
    unSilencing = false;
    if (getView() != null) {
      getView().onUnSilenceSuccess();
    }
  }

  private void handleUnSilenceError(Throwable throwable) throws Exception {
    logError(throwable);
    unSilencing = false;
    if (getView() != null) {
      getView().onUnSilenceFailed(throwable);
    }
  }

  @Override
  public void detachView() {
    // Clearing before super.detachView disposes pending requests, so no handler runs after the
    // view goes. The container stays usable for later adds.
    disposables.clear();
    super.detachView();
  }

  /**
   * The anchor is always allowed. Otherwise the result is false only when linked is true and the
   * current user is missing or has linkStatus 2. For example, linked=true with status 2 gives
   * false, and linked=false always gives true.
   */
  public boolean isLinkAllowed(boolean linked) {
    WaitingUser waitingUser = linkUserInfoCenter.findUser(
        ServiceLocator2.getService(IUserService.class).user().getCurrentUserId(),
        LinkStateManager.getInstance().getInteractId());
    return isAnchor || !(linked && (waitingUser == null || waitingUser.linkStatus == 2));
  }

  public int getLinkStatus() {
    WaitingUser waitingUser = linkUserInfoCenter.findUser(
        ServiceLocator2.getService(IUserService.class).user().getCurrentUserId(),
        LinkStateManager.getInstance().getInteractId());
    // Returns -1 when the current user is not in the link user list.
    return waitingUser != null ? waitingUser.linkStatus : -1;
  }

  public void kickOut2(long inviteeId, String inviteeSecUid) {
    if (kickingOut) {
      return;
    }
    // Set before subscribing so a second call made before the response arrives returns early.
    kickingOut = true;
    // The request is keyed by room id and the invitee's sec uid.
    disposables.add(ServiceLocator.getInstance()
        .getService(LinkApi.class)
        .kickOut(room.getId(), inviteeSecUid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((response) -> {
          handleKickOutSuccess(response);
        }, (Throwable throwable) -> {
          handleKickOutError(throwable);
        }));
  }

  public final void logError(Throwable throwable) {
    AppLogger.log(6, "AudioGuestManagerPresenter", throwable.getStackTrace());
  }

  public void silence2(long inviteeId) {
    if (silencing) {
      return;
    }
    // Same guard pattern as kickOut2, keyed on room id and invitee id.
    silencing = true;
    disposables.add(ServiceLocator.getInstance()
        .getService(LinkApi.class)
        .silence(room.getId(), inviteeId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((response) -> {
          handleSilenceSuccess(response);
        }, (Throwable throwable) -> {
          handleSilenceError(throwable);
        }));
  }

  public void unSilence2(long inviteeId) {
    if (unSilencing) {
      return;
    }
    // Same guard pattern, using its own flag so it does not block or get blocked by silence2.
    unSilencing = true;
    disposables.add(ServiceLocator.getInstance()
        .getService(LinkApi.class)
        .unSilence(room.getId(), inviteeId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((response) -> {
          handleUnSilenceSuccess(response);
        }, (Throwable throwable) -> {
          handleUnSilenceError(throwable);
        }));
  }
}
