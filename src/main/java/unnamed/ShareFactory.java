/*
 * Maps a share channel to a share implementation or a handler. Copy link, system and SMS are built
 * directly. Most other channels come from dependencies registered per channel and give null when
 * none is registered. Null arguments or unlisted channels also give null, so callers must check
 * the result.
 */
package unnamed;

import android.content.Context;

import com.bytedance.ug.sdk.share.impl.share.api.IShare;
import com.bytedance.ug.sdk.share.impl.share.api.IShareChannelDepend;
import com.bytedance.ug.sdk.share.impl.share.api.IShareHandler;

public final class ShareFactory {
    public static IShare createShare(Context ctx, ShareChannel channel) {
        if (ctx == null || channel == null) {
            return null;
        }
        switch (channel) {
            case COPY_LINK:
                return new CopyLinkShare(ctx);
            case QQ:
            case QZONE:
            case WX:
            case WX_TIMELINE:
            case DINGDING:
            case DOUYIN:
            case DOUYIN_IM:
            case WEIBO:
            case FEILIAO:
            case DUOSHAN:
            case FACEBOOK:
            case LINE:
            case WHATSAPP:
            case INSTAGRAM:
            case TIKTOK:
            case TWITTER:
            case KAKAO:
            case SNAPCHAT:
            case MESSENGER:
            case TOUTIAO:
            case FEISHU:
            case ZHIFUBAO:
            case VK:
            case IMAGE_SHARE:
            case LONG_IMAGE:
                // Third-party and image channels come from the registry. A missing registration is
                // not an error; it just returns null.
                IShareChannelDepend depend = ShareDependencyRegistry.getChannelDepend(channel);
                if (depend != null) {
                    return depend.getChannel(ctx);
                }
                return null;
            case SYSTEM:
                return new SystemShare(ctx);
            case SMS:
                return new SmsShareChannel(ctx);
            default:
                return null;
        }
    }

    /**
     * Only QQ, QZONE, WEIBO, FACEBOOK and MESSENGER can get a handler, and only when their
     * dependency is registered. Every other channel returns null.
     */
    public static IShareHandler createShareHandler(ShareChannel channel) {
        if (channel == null) {
            return null;
        }
        switch (channel) {
            case QQ:
            case QZONE:
            case WEIBO:
            case FACEBOOK:
            case MESSENGER:
                IShareChannelDepend depend = ShareDependencyRegistry.getChannelDepend(channel);
                if (depend != null) {
                    return depend.getChannelHandler();
                }
                return null;
            default:
                return null;
        }
    }
}
