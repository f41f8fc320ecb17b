package unnamed;

import android.content.Context;

import com.bytedance.ug.sdk.share.impl.share.action.IShareAction;

/**
 * Hands the content to the Facebook app (com.facebook.katana) through Android's share intent; available only where
 * that app is installed.
 */
public class ShareDelegate implements IShareAction {
    private final Context context;

    public ShareDelegate(Context context) {
        this.context = context;
    }

    @Override
    public boolean doShare(ShareContent shareContent) {
        return AppShareIntent.send(this.context, FacebookShareChannelDepend.PACKAGE_NAME, shareContent);
    }

    @Override
    public boolean isAvailable() {
        return PackageUtils.isInstalled(FacebookShareChannelDepend.PACKAGE_NAME);
    }
}
