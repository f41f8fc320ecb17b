/*
 * Supplies the "not interested" entry of a share panel. init stores the action, the stats and an
 * optional click listener, and must run before the built item is clicked. buildPanelItem creates a
 * SharePanelItem with this entry's icon and label; on click the event goes to the stored listener
 * when there is one, otherwise ActionApi is loaded through ClaymoreServiceLoader and its
 * no-interest dialog is opened with the stored action and stats.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.bytedance.buzzvideo.action.api.ActionApi;
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener;
import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback;
import com.bytedance.buzzvideo.share.api.item.ISharePaneCustomItemNoInterest;
import com.bytedance.buzzvideo.share.impl.R;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

public final class NoInterestSharePanelItem implements ISharePaneCustomItemNoInterest {

    private final SharePanelItem2 type;

    private MorePanelParams action;
    private MorePanelStats eventParams;
    private ShareOnClickCustomItemListener listener;

    public NoInterestSharePanelItem() {
        this.type = SharePanelItem2.NO_INTEREST;
    }

    @Override
    public ISharePaneCustomItemNoInterest init(MorePanelParams action, MorePanelStats eventParams, ShareOnClickCustomItemListener listener) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(eventParams, "eventParams");
        this.action = action;
        this.eventParams = eventParams;
        this.listener = listener;
        return this;
    }

    @Override
    public SharePanelItem2 getType() {
        return this.type;
    }

    @Override
    public SharePanelItem buildPanelItem(final ShareResultCallback resultCallback) {
        return new SharePanelItem(
            getType(), R.drawable.share_panel_item_not_interested_ic, R.string.share_no_interested, new ShareOnClickCustomItemListener() {
            @Override
            public final void onClickCustomPanelItem(View view, SharePanelItem2 sharePaneItem) {
                // The listener is read at click time, not at build time, so a later init call
                // changes which path a click takes.
                ShareOnClickCustomItemListener listener = NoInterestSharePanelItem.getListener(NoInterestSharePanelItem.this);
                if (listener != null) {
                    listener.onClickCustomPanelItem(view, sharePaneItem);
                } else {
                    ClaymoreServiceLoader.loadService(ActionApi.class).showNoInterestDialog(NoInterestSharePanelItem.getAction(NoInterestSharePanelItem.this), NoInterestSharePanelItem.getEventParams(NoInterestSharePanelItem.this));
                }
            }
        }, false, false,
            false, null, 240, null);
    }

    /**
     * Throws UninitializedPropertyAccessException naming the field when init has not run; the
     * throw null after it is never reached, because the call itself throws.
     */
    private static final MorePanelParams getAction(NoInterestSharePanelItem $this) {
        MorePanelParams morePanelParams = $this.action;
        if (morePanelParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("action");
            throw null;
        }
        return morePanelParams;
    }

    private static final MorePanelStats getEventParams(NoInterestSharePanelItem $this) {
        MorePanelStats morePanelStats = $this.eventParams;
        if (morePanelStats == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventParams");
            throw null;
        }
        return morePanelStats;
    }

    /**
     * Unlike the other two accessors this one does not throw, and it returns null when no listener
     * was given.
     */
    private static final ShareOnClickCustomItemListener getListener(NoInterestSharePanelItem $this) {
        return $this.listener;
    }
}
