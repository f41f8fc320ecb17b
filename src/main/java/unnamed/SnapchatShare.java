package unnamed;

import android.content.Context;

/**
 * The Snapchat channel: shares through Creative Kit (ShareSnapHandler) where the app is installed.
 */
public class SnapchatShare extends ShareChannelBase {
    public SnapchatShare(Context context) {
        super(context);
        shareAction = new ShareSnapHandler(context);
    }

    @Override
    public boolean isEnable() {
        return shareAction.isAvailable();
    }

    @Override
    public boolean share(ShareContent shareContent) {
        return shareAction.doShare(shareContent);
    }
}
