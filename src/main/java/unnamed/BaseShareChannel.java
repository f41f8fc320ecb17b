package unnamed;

import android.content.Context;

import com.bytedance.ug.sdk.share.impl.share.action.IShareAction;

/**
 * The share step of a channel whose app takes the content: it keeps the code of its last failure
 * and hands each result to the content's callback. 10000 is success; any other code is a failure.
 */
public abstract class BaseShareChannel implements IShareAction {
    public final Context context;
    public int errorCode;

    public BaseShareChannel(Context context) {
        this.context = context;
    }

    public abstract String getPackageName();

    public void notifyShareResult(int code, ShareContent content) {
        if (code != 10000) {
            ShareResult.notifyShareError(code, content);
        } else if (content != null && content.getEventCallBack() != null) {
            content.getEventCallBack().onShareResultEvent(new ShareResult(code, content.getShareChanelType()));
        }
    }

    /**
     * A video goes to the channel's app through its share intent.
     */
    public boolean shareVideo(Context context, ShareContent content) {
        return AppShareIntent.send(context, getPackageName(), content);
    }
}
