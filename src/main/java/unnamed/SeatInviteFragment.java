package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.android.live.liveinteract.api.chatroom.interact.data.LinkAutoMatchModel;
import com.bytedance.android.live.liveinteract.contract.LinkDialogContract;
import com.bytedance.android.livesdk.sharedpref.LivePluginProperties;
import com.bytedance.ies.sdk.widgets.DataCenter;

/**
 * The link dialog's page for a random match: it holds the matched anchor (none for an empty page
 * still matching) and the match type.
 */
public class SeatInviteFragment extends LinkPage {
    public LinkDialogContract.View dialog;
    public DataCenter dataCenter;
    public LinkAutoMatchModel matchModel;
    public int matchType;

    public static SeatInviteFragment newInstance(LinkDialogContract.View dialog, LinkAutoMatchModel matchModel,
                                                 int matchType, DataCenter dataCenter) {
        SeatInviteFragment fragment = new SeatInviteFragment();
        fragment.dialog = dialog;
        fragment.matchModel = matchModel;
        fragment.matchType = matchType;
        fragment.dataCenter = dataCenter;
        return fragment;
    }

    public static SeatInviteFragment newEmptyInstance(LinkDialogContract.View dialog, DataCenter dataCenter) {
        return newInstance(dialog, null, 0, dataCenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public String getPageTag() {
        return "SeatInviteFragment";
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
        return dialog.getDefaultLeftButtonView();
    }

    @Override
    public View getRightButtonView() {
        return null;
    }
}
