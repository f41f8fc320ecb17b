/*
 * WhatsApp share channel whose availability depends on WhatsAppShareAction.isAvailable. share()
 * reports failure 10011 and shows a toast when the channel is unavailable, and otherwise returns
 * the action's doShare result.
 */
package unnamed;

import android.content.Context;

import com.bytedance.share_channel_whatsapp.R;

public class WhatsAppShareChannel extends ShareChannelBase {
    public WhatsAppShareChannel(Context context) {
        super(context);
        shareAction = new WhatsAppShareAction(context);
    }

    @Override
    public boolean isEnable() {
        return shareAction != null && shareAction.isAvailable();
    }

    @Override
    public boolean share(ShareContent shareContent) {
        // isEnable also covers a null shareAction, so doShare is reached only with an action
        // present.
        if (!isEnable()) {
            onShareFailed(10011, shareContent);
            ToastUtils2.show(this.context, 209, R.drawable.share_sdk_close_popup_textpage, R.string.share_sdk_toast_whatsapp_not_install);
            return false;
        }
        return shareAction.doShare(shareContent);
    }
}
