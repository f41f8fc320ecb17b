/*
 * Offers email as a share-panel item. init stores the feed (or the article when the feed is null),
 * profile, share data and an optional click listener, and buildPanelItem wraps a click handler
 * into a SharePanelItem. A tap goes to that listener when one was given; otherwise sendEmail
 * builds a mailto: intent from ShareTexts' title and url and starts it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bytedance.buzzvideo.share.api.bean.IShareBean;
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener;
import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback;
import com.bytedance.buzzvideo.share.api.item.ISharePaneCustomItemEmail;
import com.bytedance.buzzvideo.share.impl.R;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.common.bean.ProfileBean;

/**
 * Share-panel item of type EMAIL. Without a listener a click opens the mail app (ACTION_SENDTO
 * mailto:) with the share title as subject and the link as body.
 */
public final class EmailPanelItem implements ISharePaneCustomItemEmail {
    private final SharePanelItem2 type = SharePanelItem2.EMAIL;
    private FeedBean feedBean;
    private ProfileBean profileBean;
    private IShareBean shareBean;
    private ShareOnClickCustomItemListener listener;

    @Override
    public ISharePaneCustomItemEmail init(FeedBean feedBean, FeedBean articleInfoBean, ProfileBean profileBean, IShareBean shareBean, ShareOnClickCustomItemListener listener) {
        // A null feedBean falls back to articleInfoBean, so the title and url below read whichever
        // one was passed; when both are null, feedBean stays null.
        this.feedBean = feedBean != null ? feedBean : articleInfoBean;
        this.profileBean = profileBean;
        this.shareBean = shareBean;
        this.listener = listener;
        // Returning this lets a call to init be chained.
        return this;
    }

    @Override
    public SharePanelItem2 getType() {
        return this.type;
    }

    @Override
    public SharePanelItem buildPanelItem(ShareResultCallback resultCallback) {
        return new SharePanelItem(getType(), R.drawable.share_panel_item_system_ic, R.string.share_email, new ShareOnClickCustomItemListener() {
            @Override
            public final void onClickCustomPanelItem(View view, SharePanelItem2 item) {
                // The listener is read at tap time, not when the item is built, so a later init
                // changes what an already built item does.
                if (EmailPanelItem.this.listener != null) {
                    EmailPanelItem.this.listener.onClickCustomPanelItem(view, item);
                } else {
                    EmailPanelItem.this.sendEmail(view.getContext());
                }
            }
        }, false, false, false, null, 240, null);
    }

    private void sendEmail(Context context) {
        // ACTION_SENDTO with a bare mailto: goes to apps that handle that scheme and leaves the
        // recipient empty.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, ShareTexts.title(this.shareBean, this.feedBean, this.profileBean));
        intent.putExtra(Intent.EXTRA_TEXT, ShareTexts.url(this.shareBean, this.feedBean, this.profileBean));
        ShareTexts.start(context, intent);
    }
}
