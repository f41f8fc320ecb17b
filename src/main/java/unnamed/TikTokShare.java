package unnamed;

import android.content.Context;

/**
 * The TikTok channel: hands the content to the installed TikTok app (musical.ly's package first)
 * through Android's share intent; a failure code 10011 when neither app is installed.
 */
public class TikTokShare extends ShareChannelBase {
    public TikTokShare(Context context) {
        super(context);
    }

    @Override
    public boolean isEnable() {
        return PackageUtils.isInstalled(TikTokChannelDepend.PACKAGE_NAME_M) || PackageUtils.isInstalled(TikTokChannelDepend.PACKAGE_NAME_T);
    }

    @Override
    public boolean share(ShareContent shareContent) {
        if (!isEnable()) {
            onShareFailed(10011, shareContent);
            return false;
        }
        return AppShareIntent.send(this.context, new TikTokChannelDepend(this.context).getPackageName(), shareContent);
    }
}
