/*
 * Describes a Twitter share channel for the share SDK: it supplies a NativeShareProvider as the
 * share implementation, an icon and a localized name from resources, and the package name.
 */
package unnamed;

import android.content.Context;

import com.bytedance.share_channel_twitter.R;
import com.bytedance.ug.sdk.share.impl.share.api.IShare;
import com.bytedance.ug.sdk.share.impl.share.api.IShareChannelDepend;
import com.bytedance.ug.sdk.share.impl.share.api.IShareHandler;

public class TwitterChannelDepend implements IShareChannelDepend {
    public static final String PACKAGE_NAME = "com.twitter.android";
    private Context mContext;

    public TwitterChannelDepend(Context context) {
        mContext = context;
    }

    @Override
    public IShare getChannel(Context context) {
        return new NativeShareProvider(context);
    }

    @Override
    public int getChannelIcon() {
        return R.drawable.share_sdk_share_icon_twitter;
    }

    @Override
    public String getChannelName() {
        // The name is read from the context given to the constructor, not the one passed to
        // getChannel.
        return mContext.getString(R.string.share_sdk_action_twitter_share);
    }

    @Override
    public boolean needFiltered() {
        // The channel is filtered out when the com.twitter.android package is not installed.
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
