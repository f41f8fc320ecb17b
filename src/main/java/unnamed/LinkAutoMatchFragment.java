package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.android.live.liveinteract.R;
import com.bytedance.android.live.liveinteract.contract.LinkDialogContract;
import com.bytedance.ies.sdk.widgets.DataCenter;

/**
 * The link dialog's random-match settings page: the match type and whether random match is on.
 */
public class LinkAutoMatchFragment extends LinkPage {
    public LinkDialogContract.View dialog;
    public DataCenter dataCenter;
    public int matchType;
    public boolean autoMatchEnabled;

    public static LinkAutoMatchFragment newInstance(LinkDialogContract.View dialog, int matchType,
                                                    DataCenter dataCenter, boolean autoMatchEnabled) {
        LinkAutoMatchFragment fragment = new LinkAutoMatchFragment();
        fragment.dialog = dialog;
        fragment.matchType = matchType;
        fragment.dataCenter = dataCenter;
        fragment.autoMatchEnabled = autoMatchEnabled;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public String getPageTag() {
        return "LinkAutoMatchFragment";
    }

    @Override
    public int getHeightDp() {
        return 216;
    }

    @Override
    public String getTitle() {
        return getString(R.string.ttlive_live_interact_pk_settings_title);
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
