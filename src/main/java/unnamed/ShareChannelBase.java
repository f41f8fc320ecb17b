package unnamed;

import android.content.Context;

import com.bytedance.ug.sdk.share.impl.share.action.IShareAction;
import com.bytedance.ug.sdk.share.impl.share.api.IShare;

/**
 * A channel that shares through its action. A failure goes to the content's event callback as a
 * ShareResult with the failure code.
 */
public abstract class ShareChannelBase implements IShare {
    public final Context context;
    public IShareAction shareAction;

    public ShareChannelBase(Context context) {
        this.context = context;
    }

    public void onShareFailed(int errorCode, ShareContent shareContent) {
        ShareResult.notifyShareError(errorCode, shareContent);
    }
}
