/*
 * Describes one share channel to the share SDK. It supplies a KakaoShareChannel for the actual
 * sharing, icon and localized name resources, and the target package name. The channel is filtered
 * out when PACKAGE_NAME is not installed, and no custom handler is provided.
 */
package unnamed;

import android.content.Context;

import com.bytedance.share_channel_kakao.R;
import com.bytedance.ug.sdk.share.impl.share.api.IShare;
import com.bytedance.ug.sdk.share.impl.share.api.IShareChannelDepend;
import com.bytedance.ug.sdk.share.impl.share.api.IShareHandler;

public class KakaoShareChannel2 implements IShareChannelDepend {

    public static final String PACKAGE_NAME = "com.kakao.talk";

    private Context mContext;

    public KakaoShareChannel2(Context context) {
        mContext = context;
    }

    @Override
    public IShare getChannel(Context context) {
        return new KakaoShareChannel(context);
    }

    @Override
    public int getChannelIcon() {
        return R.drawable.share_sdk_share_icon_kakao;
    }

    @Override
    public String getChannelName() {
        // The name is resolved with the Context given to the constructor, not the one passed to
        // getChannel.
        return mContext.getString(R.string.share_sdk_action_kakao_share);
    }

    @Override
    public boolean needFiltered() {
        return !PackageUtils.isInstalled(PACKAGE_NAME);
    }

    @Override
    public String getPackageName() {
        return PACKAGE_NAME;
    }

    @Override
    public IShareHandler getChannelHandler() {
        return null;
    }
}
