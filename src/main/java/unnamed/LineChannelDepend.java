/*
 * Supplies the share SDK with one channel: a channel object built for whatever context is passed
 * in, its icon and name from resources, the package it targets, and whether to hide it. The
 * package name comes from LineShareAction, so the install check and the target package refer to
 * the same app.
 */
package unnamed;

import android.content.Context;

import com.bytedance.share_channel_line.R;
import com.bytedance.ug.sdk.share.impl.share.api.IShare;
import com.bytedance.ug.sdk.share.impl.share.api.IShareChannelDepend;
import com.bytedance.ug.sdk.share.impl.share.api.IShareHandler;

/**
 * The line channel module: the channel is filtered out whenever its app is not installed, and it
 * takes no activity results.
 */
public class LineChannelDepend implements IShareChannelDepend {
    /**
     * Used only to look up the channel name; getChannel builds its channel from the context it is
     * given instead.
     */
    private final Context mContext;

    public LineChannelDepend(Context context) {
        mContext = context;
    }

    @Override
    public IShare getChannel(Context context) {
        return new LineShareChannel(context);
    }

    @Override
    public int getChannelIcon() {
        return R.drawable.share_sdk_share_icon_line;
    }

    @Override
    public String getChannelName() {
        return mContext.getString(R.string.share_sdk_action_line_share);
    }

    @Override
    public boolean needFiltered() {
        // Checked on each call, so installing or removing the app changes the answer the next time
        // the SDK asks.
        return !PackageUtils.isInstalled(LineShareAction.PACKAGE_NAME);
    }

    @Override
    public String getPackageName() {
        return LineShareAction.PACKAGE_NAME;
    }

    @Override
    public IShareHandler getChannelHandler() {
        return null;
    }
}
