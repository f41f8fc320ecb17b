package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.liveinteract.R;
import com.bytedance.android.live.liveinteract.adapter.PKUserAdapter;
import com.bytedance.android.live.liveinteract.api.LinkPKApi;
import com.bytedance.android.live.liveinteract.api.chatroom.interact.data.PkInviteList;
import com.bytedance.android.live.liveinteract.contract.LinkDialogContract;
import com.bytedance.android.live.liveinteract.viewholder.PKExpandCollapseViewHolder;
import com.bytedance.android.livesdk.sharedpref.LivePluginProperties;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.bytedance.ies.sdk.widgets.KVData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The link dialog's PK page: the live anchors the anchor can invite, from the live server; a tap
 * on a row's invite button sends the invite.
 */
public class PkFragment extends LinkPage implements PKUserAdapter.InviteListener,
        PKExpandCollapseViewHolder.PKExpandCollapseClickListener {
    public LinkDialogContract.View dialog;
    public DataCenter dataCenter;
    public BaseApiException roomInfo;
    public ActivityTimeRange pkInfo;
    public PKUserAdapter adapter;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Observer<KVData> linkStateObserver = kvData -> adapter.notifyDataSetChanged();

    public static PkFragment newInstance(LinkDialogContract.View dialog, DataCenter dataCenter,
                                         BaseApiException roomInfo, ActivityTimeRange pkInfo) {
        PkFragment fragment = new PkFragment();
        fragment.dialog = dialog;
        fragment.dataCenter = dataCenter;
        fragment.roomInfo = roomInfo;
        fragment.pkInfo = pkInfo;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.ttlive_fragment_interact_pk, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PKUserAdapter(getContext(), this, this, 1);
        list.setAdapter(adapter);
        loadRooms();
        return list;
    }

    /**
     * The live anchors to invite: the anchors the user follows, then the suggested ones, each with
     * whether it takes PK invites.
     */
    public void loadRooms() {
        Room room = dialog.getCurrentRoom();
        disposables.add(ServiceLocator.getInstance().getService(LinkPKApi.class).inviteList(room.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    PkInviteList list = response.data;
                    if (response.statusCode != 0 || list == null) {
                        return;
                    }
                    adapter.setData(list.sessionId, list.suggestedRooms, list.friendRooms, list.statusMap, 0);
                    adapter.notifyDataSetChanged();
                }, throwable -> ToastUtils.showText(throwable.getMessage())));
    }

    /**
     * The anchor's link control sends the invitation ("cmd_link_invite"); the rows show the
     * session's invitation once it goes out.
     */
    @Override
    public void onInvite(Room room, int itemType, int sessionType, TextStickerInfo info, int sourceType) {
        dataCenter.put("cmd_link_invite", room);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnchorSession.getInstance().observe("data_link_state", linkStateObserver);
    }

    @Override
    public void onPKExpandCollapseClick(int expandCollapseStatus) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        AnchorSession.getInstance().removeObserver(linkStateObserver);
        super.onDestroyView();
    }

    @Override
    public String getPageTag() {
        return "PkFragment";
    }

    @Override
    public int getHeightDp() {
        return 400;
    }

    @Override
    public String getTitle() {
        return LivePluginProperties.PK_TITLE.getValue();
    }

    @Override
    public View getLeftButtonView() {
        return dialog.getDefaultLeftButtonView();
    }

    @Override
    public View getRightButtonView() {
        return null;
    }
}
