/*
 * Describes the Facebook share channel to the share SDK: its package name, icon, display name and
 * visibility. It also says how a share runs, via a ShareHandler built per request and a
 * ShareResultHandler for results.
 */
package unnamed;

import android.content.Context;

import com.bytedance.share_channel_facebook.R;
import com.bytedance.ug.sdk.share.impl.share.api.IShare;
import com.bytedance.ug.sdk.share.impl.share.api.IShareChannelDepend;
import com.bytedance.ug.sdk.share.impl.share.api.IShareHandler;

public class FacebookShareChannelDepend implements IShareChannelDepend {

    public static final String PACKAGE_NAME = "com.facebook.katana";

    /**
     * Kept only for resolving the channel's display-name string.
     */
    private Context mContext;

    public FacebookShareChannelDepend(Context context) {
        mContext = context;
    }

    @Override
    public String getPackageName() {
        return PACKAGE_NAME;
    }

    @Override
    public IShare getChannel(Context context) {
        // Builds a handler from the caller's context, not the stored one, and makes a new instance
        // on each call.
        return new ShareHandler(context);
    }

    @Override
    public int getChannelIcon() {
        return R.drawable.share_sdk_share_icon_facebook;
    }

    @Override
    public String getChannelName() {
        return mContext.getString(R.string.share_sdk_action_facebook_share);
    }

    // Hidden when the Facebook app is not installed
    @Override
    public boolean needFiltered() {
        return !PackageUtils.isInstalled(PACKAGE_NAME);
    }

    @Override
    public IShareHandler getChannelHandler() {
        // Gives a fresh result handler on each call; no instance is shared between shares.
        return new ShareResultHandler();
    }
}
