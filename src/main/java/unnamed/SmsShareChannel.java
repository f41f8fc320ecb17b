/*
 * Share channel for SMS that hands every share to an SmsShareHandler created with the same
 * context, and always reports itself enabled.
 */
package unnamed;

import android.content.Context;

public class SmsShareChannel extends ShareChannelBase {

    public SmsShareChannel(Context context) {
        super(context);
        shareAction = new SmsShareHandler(context);
    }

    @Override
    public boolean share(ShareContent shareContent) {
        ShareChannel channel = ShareChannel.SMS;
        // The outcome is whatever the handler returns for this content.
        return shareAction.doShare(shareContent);
    }

    @Override
    public boolean isEnable() {
        return true;
    }
}
