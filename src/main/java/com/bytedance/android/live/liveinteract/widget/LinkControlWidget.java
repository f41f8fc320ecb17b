package com.bytedance.android.live.liveinteract.widget;

import androidx.lifecycle.Observer;

import com.bytedance.android.live.liveinteract.api.BaseLinkControlWidget;
import com.bytedance.android.live.liveinteract.presenter.LinkControlPresenter;
import com.bytedance.android.livesdk.chatroom.api.LinkApi;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.KVData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ActivityTimeRange;
import unnamed.AnchorSession;
import unnamed.BaseApiException;
import unnamed.ChijiBannerInfo;
import unnamed.ChijiGuideInfo;
import unnamed.FeedResponse;
import unnamed.LatestBanRecordInfo;
import unnamed.LinkGuest;
import unnamed.PlayDataSource;
import unnamed.ServiceLocator;

/**
 * The anchor's link control on the live screen: runs the link control presenter for the room and keeps the
 * link's state on the session ("data_link_state"), which the toolbar's interact button and the link dialog show.
 * An invitation to another room's anchor goes out through invite; that anchor's reply comes back as a link
 * message, and an invitation from another anchor is put on the room's data ("cmd_show_link_invite"). Once linked, the
 * presenter joins the link's channel and runs the PK on it (its battle messages; "data_pk_state").
 */
public class LinkControlWidget extends BaseLinkControlWidget implements LinkControlPresenter.IView, Observer<KVData> {
    public LinkControlPresenter presenter;

    @Override
    public void onCreate() {
        Room room = dataCenter.get("data_room");
        boolean anchor = dataCenter.get("data_is_anchor", false);
        AnchorSession.getInstance().put("data_link_state", AnchorSession.CONNECTION_STATE.UNLOADED);
        presenter = new LinkControlPresenter(room, anchor, room.isLiveTypeAudio() ? PlayDataSource.AUDIO : PlayDataSource.VIDEO);
        presenter.attachView(this);
        // The link dialog's PK list asks for an invitation of a room's anchor.
        dataCenter.observe("cmd_link_invite", kvData -> invite(kvData.getData()));
        // The link started (either side): the anchor joins the link's channel on the live server, whose PK then opens.
        AnchorSession.getInstance().observeForever("cmd_link_cross_room_join_channel", this);
    }

    @Override
    public void onDestroy() {
        AnchorSession.getInstance().removeObserver(this);
        presenter.detachView();
    }

    @Override
    public void onChanged(KVData kvData) {
        presenter.joinChannel();
    }

    /**
     * Invites the anchor of toRoom: the session keeps the invitation (its channel id, the invited anchor, its link
     * type: the PK page's invitation is a PK, link type 2, as the invited anchor's side reads it from the invitation)
     * and waits for the reply while the countdown runs.
     */
    public void invite(Room toRoom) {
        AnchorSession session = AnchorSession.getInstance();
        Room room = dataCenter.get("data_room");
        ServiceLocator.getInstance().getService(LinkApi.class).invite(room.getId(), toRoom.getId(), toRoom.getOwnerUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDispose())
                .subscribe(response -> {
                    if (response.statusCode != 0 || response.data == null) {
                        return;
                    }
                    session.inviteId = response.data;
                    session.linkId = toRoom.getOwnerUserId();
                    session.invitedUserId = toRoom.getOwnerUserId();
                    session.linkType = 2;
                    session.joinRoomId = toRoom.getId();
                    session.roomId = room.getId();
                    session.inviteCount++;
                    session.put("data_link_state", AnchorSession.CONNECTION_STATE.INVITING);
                    presenter.startInviteCountdown();
                }, throwable -> presenter.logError(throwable));
    }

    @Override
    public void onLinkCrossRoomPermissionResult(boolean granted) {
        if (granted) {
            AnchorSession.getInstance().put("data_link_state", AnchorSession.CONNECTION_STATE.DISABLED);
        }
    }

    @Override
    public void onLinkInRoomPermissionResult(boolean granted) {
    }

    @Override
    public void onJoinInRoomPK(FeedResponse response) {
        AnchorSession.getInstance().put("data_pk_state", AnchorSession.PkState.PK);
    }

    @Override
    public void onAudienceInteractTurnedOn() {
    }

    @Override
    public void onAnchorInteractTurnedOn() {
        AnchorSession.getInstance().put("data_link_state", AnchorSession.CONNECTION_STATE.CONNECTION_SUCCEED);
    }

    @Override
    public void onAnchorInteractTurnedOff() {
        AnchorSession.getInstance().clear();
    }

    @Override
    public void gotBannedInfo(LatestBanRecordInfo banRecordInfo) {
    }

    @Override
    public void onShowChijiBanner(ChijiBannerInfo chijiBannerInfo) {
    }

    @Override
    public void onShowChijiGuide(ChijiGuideInfo chijiGuideInfo) {
    }

    @Override
    public void onReceiveInvitation(LinkGuest guest) {
        dataCenter.put("cmd_show_link_invite", guest);
    }

    /**
     * The invited anchor's reply: accepted (1), the link starts; else the invitation is over.
     */
    @Override
    public void onReceiveReply(int replyStatus) {
        if (replyStatus == 1) {
            AnchorSession.getInstance().put("data_link_state", AnchorSession.CONNECTION_STATE.CONNECTION_START);
        } else {
            AnchorSession.getInstance().clear();
        }
    }

    @Override
    public void onReceiveFinishMessage() {
        AnchorSession.getInstance().clear();
    }

    @Override
    public void finishCrossWhenCancel() {
        presenter.disposeInviteTimer();
    }

    @Override
    public void onCancelInvite() {
        AnchorSession.getInstance().clear();
    }

    @Override
    public void onAudienceInteractTurnedOff() {
    }

    @Override
    public void onCheckPkPermissionSuccess(ActivityTimeRange timeRange, BaseApiException exception) {
    }

    @Override
    public void onCheckPkPermissionFailed(Throwable throwable) {
    }

    @Override
    public void onAudienceInteractTurnOnFailed(Throwable throwable) {
    }

    @Override
    public void onAnchorInteractTurnOnFailed(Throwable throwable) {
    }
}
