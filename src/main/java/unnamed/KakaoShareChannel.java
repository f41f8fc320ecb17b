/*
 * Share channel backed by a KakaoShareAction created in the constructor; sharing is delegated to
 * that action only when it reports itself available, otherwise a failure is reported and a toast
 * shown.
 */
package unnamed;

import android.content.Context;

import com.bytedance.share_channel_kakao.R;
import com.bytedance.ug.sdk.share.impl.share.action.IShareAction;

public class KakaoShareChannel extends ShareChannelBase {
    public KakaoShareChannel(Context context) {
        super(context);
        this.shareAction = new KakaoShareAction(context);
    }

    @Override
    public boolean isEnable() {
        IShareAction shareAction = this.shareAction;
        if (shareAction == null) {
            return false;
        }
        return shareAction.isAvailable();
    }

    @Override
    public boolean share(ShareContent shareContent) {
        if (!isEnable()) {
            // Failure is reported with code 10011 before the toast, and false is returned without
            // calling doShare.
            onShareFailed(10011, shareContent);
            ToastUtils2.showToast(this.context, 203, R.drawable.share_sdk_close_popup_textpage, R.string.share_sdk_toast_kakao_not_install);
            return false;
        }
        return this.shareAction.doShare(shareContent);
    }
}
