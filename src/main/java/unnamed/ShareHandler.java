package unnamed;

import android.content.Context;

public class ShareHandler extends ShareChannelBase{

    public ShareHandler(Context context) {
        super(context);
        // Assigned only after super(context) returns, so shareAction is still unset while the base
        // constructor runs.
        shareAction = new ShareDelegate(context);
    }

    @Override
    public boolean share(ShareContent shareContent){

        return shareAction.doShare(shareContent);

    }

    @Override
    public boolean isEnable() {
        return true;
    }
}
