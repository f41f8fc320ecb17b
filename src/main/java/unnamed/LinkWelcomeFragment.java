package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.android.live.liveinteract.R;
import com.bytedance.android.live.liveinteract.contract.LinkDialogContract;
import com.bytedance.ies.sdk.widgets.DataCenter;

/**
 * The link dialog's first page: the anchor picks what to start; PK opens the list of anchors to
 * invite.
 */
public class LinkWelcomeFragment extends LinkPage {
    public LinkDialogContract.View dialog;
    public DataCenter dataCenter;

    public static LinkWelcomeFragment newInstance(LinkDialogContract.View dialog, DataCenter dataCenter) {
        LinkWelcomeFragment fragment = new LinkWelcomeFragment();
        fragment.dialog = dialog;
        fragment.dataCenter = dataCenter;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ttlive_fragment_link_welcome, container, false);
        root.findViewById(R.id.bt_anchor_linkmic_selection_cross_room).setOnClickListener(
                v -> dialog.goToFragment(PkFragment.newInstance(dialog, dataCenter, null, null)));
        return root;
    }

    @Override
    public String getPageTag() {
        return "LinkWelcomeFragment";
    }

    @Override
    public int getHeightDp() {
        return 160;
    }

    @Override
    public String getTitle() {
        return getString(R.string.ttlive_toolbar_interaction);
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
