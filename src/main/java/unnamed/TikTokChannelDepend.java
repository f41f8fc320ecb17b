/*
 * Describes one share channel to the share SDK: icon and name resources, a share implementation,
 * and which of two package names to target, with the channel filtered out when neither package is
 * installed.
 */
package unnamed;

import android.content.Context;

import com.bytedance.share_channel_tiktok.R;
import com.bytedance.ug.sdk.share.impl.share.api.IShare;
import com.bytedance.ug.sdk.share.impl.share.api.IShareChannelDepend;
import com.bytedance.ug.sdk.share.impl.share.api.IShareHandler;

public class TikTokChannelDepend implements IShareChannelDepend {

    private Context mContext;

    public static final String PACKAGE_NAME_M = "com.zhiliaoapp.musically";
    public static final String PACKAGE_NAME_T = "com.ss.android.ugc.trill";

    public TikTokChannelDepend(Context context) {
        // Kept only for resolving the channel name string.
        this.mContext = context;
    }

    @Override
    public IShare getChannel(Context context) {
        return new TikTokShare(context);
    }

    @Override
    public IShareHandler getChannelHandler() {
        return null;
    }

    @Override
    public int getChannelIcon() {
        return R.drawable.share_sdk_share_icon_tiktok;
    }

    @Override
    public String getChannelName() {
        return mContext.getString(R.string.share_sdk_action_tiktok_share);
    }

    @Override
    public String getPackageName() {
        // Prefers PACKAGE_NAME_M; PACKAGE_NAME_T is returned whenever M is absent, even if T is
        // not installed either.
        if (PackageUtils.isInstalled(PACKAGE_NAME_M)) {
            return PACKAGE_NAME_M;
        } else {
            return PACKAGE_NAME_T;
        }
    }

    @Override
    public boolean needFiltered() {
        // True only when both packages are missing.
        return !PackageUtils.isInstalled(PACKAGE_NAME_T) && !PackageUtils.isInstalled(PACKAGE_NAME_M);
    }
}
