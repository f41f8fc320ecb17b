package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.android.live.liveinteract.R;
import com.bytedance.android.live.liveinteract.contract.LinkDialogContract;
import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.livesdk.chatroom.api.LinkApi;
import com.bytedance.android.livesdk.sharedpref.LivePluginProperties;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.service.IFetchRoomInfoCallback;
import com.bytedance.ies.sdk.widgets.DataCenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The link dialog's page for another anchor's PK invite: the inviting anchor (the guest), whose room the
 * session keeps (joinRoomId), with accept and refuse; the tap replies to the invitation.
 */
public class PkInviteFragment extends LinkPage {
    public LinkDialogContract.View dialog;
    public DataCenter dataCenter;
    public LinkGuest guest;

    public static PkInviteFragment newInstance(LinkDialogContract.View dialog, LinkGuest guest, DataCenter dataCenter) {
        PkInviteFragment fragment = new PkInviteFragment();
        fragment.dialog = dialog;
        fragment.guest = guest;
        fragment.dataCenter = dataCenter;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ttlive_fragment_interact_pk_invite, container, false);
        TextView nickName = root.findViewById(R.id.tv_inviter_nick_name);
        ServiceLocator2.getService(IRoomService.class).fetchRoom(AnchorSession.getInstance().joinRoomId, new IFetchRoomInfoCallback() {
            @Override
            public void onSuccess(Room room) {
                nickName.setText(UserUtils.getDisplayName(room.getOwner()));
            }

            @Override
            public void onFailed() {
            }
        });
        root.findViewById(R.id.bt_accept).setOnClickListener(v -> reply(1));
        root.findViewById(R.id.bt_refuse).setOnClickListener(v -> reply(2));
        return root;
    }

    /**
     * Replies to the invitation (1 accepts, 2 refuses): accepted, the link starts as on the inviting side; else
     * the invitation is over.
     */
    private void reply(int replyStatus) {
        LinkMicReporter.reportReplyClick(replyStatus);
        AnchorSession session = AnchorSession.getInstance();
        ServiceLocator.getInstance().getService(LinkApi.class).reply(session.inviteId, session.roomId, replyStatus, session.linkId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (replyStatus == 1 && response.statusCode == 0) {
                        session.joinChannelTime = System.currentTimeMillis();
                        session.put("cmd_link_cross_room_join_channel", "");
                        session.put("data_link_state", AnchorSession.CONNECTION_STATE.CONNECTION_START);
                    } else {
                        session.clear();
                    }
                    dialog.dismiss();
                }, throwable -> dialog.dismiss());
    }

    @Override
    public String getPageTag() {
        return "PkInviteFragment";
    }

    @Override
    public int getHeightDp() {
        return 280;
    }

    @Override
    public String getTitle() {
        return LivePluginProperties.PK_TITLE.getValue();
    }

    @Override
    public View getLeftButtonView() {
        return null;
    }

    @Override
    public View getRightButtonView() {
        return null;
    }
}
