/*
 * Describes one share channel to the share SDK: the channel object, its icon and its localized
 * name, plus the package whose install state decides filtering.
 */
package unnamed;

import android.content.Context;

import com.bytedance.share_channel_whatsapp.R;
import com.bytedance.ug.sdk.share.impl.share.api.IShare;
import com.bytedance.ug.sdk.share.impl.share.api.IShareChannelDepend;
import com.bytedance.ug.sdk.share.impl.share.api.IShareHandler;

/**
 * The whatsapp channel module: the channel is filtered out whenever its app is not installed, and it
 * takes no activity results.
 */
public class WhatsAppChannelDepend implements IShareChannelDepend {
    /**
     * Used only for the name string; getChannel uses the context it is given instead.
     */
    private final Context mContext;

    public WhatsAppChannelDepend(Context context) {
        mContext = context;
    }

    @Override
    public IShare getChannel(Context context) {
        return new WhatsAppShareChannel(context);
    }

    @Override
    public int getChannelIcon() {
        return R.drawable.share_sdk_share_icon_whatsapp;
    }

    @Override
    public String getChannelName() {
        return mContext.getString(R.string.share_sdk_action_whatsapp_share);
    }

    @Override
    public boolean needFiltered() {
        // Checked again on each call, so installing or removing the app changes the result without
        // a restart.
        return !PackageUtils.isInstalled(WhatsAppShareAction.PACKAGE_NAME);
    }

    @Override
    public String getPackageName() {
        return WhatsAppShareAction.PACKAGE_NAME;
    }

    @Override
    public IShareHandler getChannelHandler() {
        return null;
    }
}
