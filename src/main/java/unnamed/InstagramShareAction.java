package unnamed;

import android.content.Context;

import com.bytedance.ug.sdk.share.impl.share.action.IShareAction;

/**
 * Hands the content to the Instagram app (com.instagram.android) through Android's share intent; available only where
 * that app is installed.
 */
public class InstagramShareAction implements IShareAction {
    public static final String PACKAGE_NAME = "com.instagram.android";

    private final Context context;

    public InstagramShareAction(Context context) {
        this.context = context;
    }

    @Override
    public boolean doShare(ShareContent shareContent) {
        return AppShareIntent.send(this.context, PACKAGE_NAME, shareContent);
    }

    @Override
    public boolean isAvailable() {
        return PackageUtils.isInstalled(PACKAGE_NAME);
    }
}
