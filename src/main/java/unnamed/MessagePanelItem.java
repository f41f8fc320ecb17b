/*
 * Builds the MESSAGE entry of the share panel and decides what a click on it does. init stores the
 * content and the optional listener, and it must run before buildPanelItem, because the click
 * handler and sendMessage read those fields. The built item carries this type, the message icon
 * and label, and a click handler that checks the listener only when the click happens.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bytedance.buzzvideo.share.api.bean.IShareBean;
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener;
import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback;
import com.bytedance.buzzvideo.share.api.item.ISharePaneCustomItemMessage;
import com.bytedance.buzzvideo.share.impl.R;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.common.bean.ProfileBean;

/**
 * Share-panel item of type MESSAGE. Without a listener a click opens the messaging app
 * (ACTION_SENDTO smsto:) with the title and the link as the message body.
 */
public final class MessagePanelItem implements ISharePaneCustomItemMessage {
    private final SharePanelItem2 type = SharePanelItem2.MESSAGE;
    private FeedBean feedBean;
    private ProfileBean profileBean;
    private IShareBean shareBean;
    private ShareOnClickCustomItemListener listener;

    @Override
    public ISharePaneCustomItemMessage init(FeedBean feedBean, FeedBean articleInfoBean, ProfileBean profileBean, IShareBean shareBean, ShareOnClickCustomItemListener listener) {
        // The feed item wins; the article info is used only when no feed item is given.
        this.feedBean = feedBean != null ? feedBean : articleInfoBean;
        this.profileBean = profileBean;
        this.shareBean = shareBean;
        this.listener = listener;
        return this;
    }

    @Override
    public SharePanelItem2 getType() {
        return this.type;
    }

    @Override
    public SharePanelItem buildPanelItem(ShareResultCallback resultCallback) {
        return new SharePanelItem(getType(), R.drawable.buzz_share_message_ic, R.string.share_message, new ShareOnClickCustomItemListener() {
            @Override
            public final void onClickCustomPanelItem(View view, SharePanelItem2 item) {
                // Because the listener is checked at click time, a custom listener replaces the
                // SMS default entirely.
                if (MessagePanelItem.this.listener != null) {
                    MessagePanelItem.this.listener.onClickCustomPanelItem(view, item);
                } else {
                    MessagePanelItem.this.sendMessage(view.getContext());
                }
            }
        }, false, false, false, null, 240, null);
    }

    private void sendMessage(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        // The body is the title, one space, then the link, so a title "Hi" and a link "u" give "Hi
        // u".
        intent.putExtra("sms_body", ShareTexts.title(this.shareBean, this.feedBean, this.profileBean) + " " + ShareTexts.url(this.shareBean, this.feedBean, this.profileBean));
        ShareTexts.start(context, intent);
    }
}
