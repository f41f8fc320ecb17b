/*
 * Builds the feedback entry of the share panel. The item's fixed type, its icon and its title go
 * into a SharePanelItem. That item's click listener looks up the router service and opens the
 * feedback page from the clicked view's context.
 */
package unnamed;

import android.view.View;

import org.json.JSONException;

import com.bytedance.buzzvideo.router.api.RouterApi;
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener;
import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemFeedBack;
import com.bytedance.buzzvideo.share.impl.R;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

/**
 * Share-panel item of type FEEDBACK: a click opens the feedback page through the RouterApi
 * service.
 */
public final class FeedBackPanelItem implements ISharePanelCustomItemFeedBack {
    /**
     * Fixed at FEEDBACK; getType returns it and buildPanelItem reads it through getType.
     */
    private final SharePanelItem2 type = SharePanelItem2.FEEDBACK;

    @Override
    public SharePanelItem2 getType() {
        return this.type;
    }

    @Override
    public SharePanelItem buildPanelItem(ShareResultCallback resultCallback) {
        return new SharePanelItem(getType(), R.drawable.share_panel_item_feedback_ic, R.string.title_feedbacks, new ShareOnClickCustomItemListener() {
            @Override
            public final void onClickCustomPanelItem(View view, SharePanelItem2 item) {
                try {
                    // The service is looked up on every click rather than held in a field, and the
                    // false flag is passed through as it stands.
                    ClaymoreServiceLoader.loadService(RouterApi.class).jumpToFeedBackPage(view.getContext(), false);
                } catch (JSONException e) {
                    // A JSONException is rethrown unchecked, so it propagates out of the click
                    // handler instead of being swallowed.
                    throw new RuntimeException(e);
                }
            }
        }, false, false, false, null, 240, null);
    }
}
