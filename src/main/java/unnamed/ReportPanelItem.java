/*
 * Carries the feed item or profile being shared, plus a click listener, and builds the panel entry
 * whose click forwards to that listener. The constructor taking a feed item calls init with no
 * profile; the empty one leaves all three fields null until init is called.
 */
package unnamed;

import android.view.View;

import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener;
import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemReport;
import com.bytedance.buzzvideo.share.impl.R;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.common.bean.ProfileBean;

/**
 * Share-panel item of type REPORT. The report itself is the listener's: its callers build the
 * report action for the feed item or the profile they show.
 */
public final class ReportPanelItem implements ISharePanelCustomItemReport {
    private final SharePanelItem2 type = SharePanelItem2.REPORT;
    private FeedBean feedBean;
    private ProfileBean profileBean;
    private ShareOnClickCustomItemListener listener;

    public ReportPanelItem() {
    }

    public ReportPanelItem(FeedBean feedBean, ShareOnClickCustomItemListener listener) {
        init(feedBean, null, listener);
    }

    @Override
    public ISharePanelCustomItemReport init(FeedBean feedBean, ProfileBean profileBean, ShareOnClickCustomItemListener listener) {
        this.feedBean = feedBean;
        this.profileBean = profileBean;
        this.listener = listener;
        return this;
    }

    @Override
    public SharePanelItem2 getType() {
        return this.type;
    }

    @Override
    public SharePanelItem buildPanelItem(ShareResultCallback resultCallback) {
        // The wrapper looks up the listener when clicked rather than when built, so a listener set
        // by a later init is the one used, and a null listener makes the click do nothing.
        return new SharePanelItem(getType(), R.drawable.share_panel_item_report_ic, R.string.action_report, new ShareOnClickCustomItemListener() {
            @Override
            public final void onClickCustomPanelItem(View view, SharePanelItem2 item) {
                if (ReportPanelItem.this.listener != null) {
                    ReportPanelItem.this.listener.onClickCustomPanelItem(view, item);
                }
            }
        }, false, false, false, null, 240, null);
    }
}
