/*
 * Share channel that passes content to a LineShareAction built in its constructor.
 */
package unnamed;

import android.content.Context;

import com.bytedance.share_channel_line.R;

public class LineShareChannel extends ShareChannelBase {

    public LineShareChannel(Context context) {
        super(context);
        shareAction = new LineShareAction(context);
    }

    @Override
    public boolean isEnable() {
        return shareAction == null ? false : shareAction.isAvailable();
    }

    @Override
    public boolean share(ShareContent shareContent) {
        if (!isEnable()) { //检查是否安装
            // When the action is missing or unavailable, failure code 10011 is reported, a toast
            // is shown and false is returned.
            onShareFailed(10011, shareContent);
            ToastUtils2.showToast(context, 204,R.drawable.share_sdk_close_popup_textpage,R.string.share_sdk_toast_line_not_install);
            return false;
        }
        return shareAction.doShare(shareContent);
    }
}
