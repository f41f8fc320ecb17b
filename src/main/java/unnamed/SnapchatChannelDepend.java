/*
 * Describes one share channel to the share SDK: it supplies a share implementation, icon and
 * localized name, and reports the channel's app package. It asks to be filtered out when that
 * package is not installed.
 */
package unnamed;

import android.content.Context;

import com.bytedance.share_channel_snapchat.R;
import com.bytedance.ug.sdk.share.impl.share.api.IShare;
import com.bytedance.ug.sdk.share.impl.share.api.IShareChannelDepend;
import com.bytedance.ug.sdk.share.impl.share.api.IShareHandler;

public class SnapchatChannelDepend implements IShareChannelDepend {

    private Context mContext;

    public SnapchatChannelDepend(Context context) {
        mContext = context;
    }

    public static final String PACKAGE_NAME = "com.snapchat.android";

    @Override
    public IShare getChannel(Context context) {
        // A new share object is made on each call with the given context, while getChannelName
        // uses the context kept from construction.
        return new SnapchatShare(context);
    }

    @Override
    public int getChannelIcon() {
        return R.drawable.share_sdk_share_icon_snapchat;
    }

    @Override
    public String getChannelName() {
        return mContext.getString(R.string.share_sdk_action_snapchat_share);
    }

    @Override
    public boolean needFiltered() {
        return !PackageUtils.isInstalled(PACKAGE_NAME);
    }

    @Override
    public IShareHandler getChannelHandler() {
        return null;
    }

    @Override
    public String getPackageName() {
        return PACKAGE_NAME;
    }
}
