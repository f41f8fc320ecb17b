/*
 * Share channel that is always enabled and passes every share to a TwitterShareChannel built with
 * the same context, returning that channel's result.
 */
package unnamed;

import android.content.Context;

public class NativeShareProvider extends ShareChannelBase {

    public NativeShareProvider(Context context) {
        super(context);
        shareAction = new TwitterShareChannel(context);
    }

    @Override
    public boolean share(ShareContent content) {
        return shareAction.doShare(content);
    }

    @Override
    public boolean isEnable() {
        return true;
    }
}
