/*
 * Share channel that delegates to an Instagram share action and, when that action is unavailable,
 * reports a failure and shows a not-installed toast.
 */
package unnamed;

import android.content.Context;

import com.bytedance.share_channel_instagram.R;

public class InstagramShareChannel extends ShareChannelBase {
    public InstagramShareChannel(Context context) {
        super(context);
        shareAction = new InstagramShareAction(context);
    }

    @Override
    public boolean isEnable() {
        return shareAction != null && shareAction.isAvailable();
    }

    @Override
    public boolean share(ShareContent shareContent) {
        if (!isEnable()) {
            // The failure is reported with code 10011 before the toast, and false returns without
            // calling the action.
            onShareFailed(10011, shareContent);
            ToastUtils2.showToast(context, 202, R.drawable.share_sdk_close_popup_textpage, R.string.share_sdk_toast_instagram_not_install);
            return false;
        }
        return shareAction.doShare(shareContent);

    }
}
