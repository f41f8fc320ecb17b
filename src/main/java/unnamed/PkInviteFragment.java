package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.android.live.liveinteract.contract.LinkDialogContract;
import com.bytedance.android.livesdk.sharedpref.LivePluginProperties;
import com.bytedance.ies.sdk.widgets.DataCenter;

/**
 * The link dialog's page for another anchor's PK invite: the inviting anchor (the guest).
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
        return new FrameLayout(inflater.getContext());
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
