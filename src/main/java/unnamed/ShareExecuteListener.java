/*
 * Handed to an intercepting panel callback; continueExecute resumes the share by posting a
 * ContinueExecuteTask to the main looper, which calls the panel's shareToChannel for this channel.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.ug.sdk.share.api.callback.IExecuteListener;

public class ShareExecuteListener implements IExecuteListener {

    public final SharePanelController panel;
    public final ShareChannel channel;

    public ShareExecuteListener(SharePanelController panel, ShareChannel channel) {
        this.panel = panel;
        this.channel = channel;
    }

    @Override
    public void continueExecute(final ShareContent shareContent) {
        new Handler(Looper.getMainLooper()).post(new ContinueExecuteTask(this, shareContent));
    }

}
