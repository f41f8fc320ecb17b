/*
 * A static EnumMap from share channel to the fully qualified class name of its channel module,
 * filled once when the class loads. Eight channels have an entry; a lookup for any other channel
 * gives null.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * The channel module class of each channel that has one; ShareDependencyRegistry loads them by
 * name.
 */
public final class ShareChannelMapping {
    /**
     * Iteration follows the enum's declaration order, not the order of insertion.
     */
    public static final Map<ShareChannel, String> dependClassNames = new EnumMap<>(ShareChannel.class);

    static {
        dependClassNames.put(ShareChannel.FACEBOOK, "unnamed.FacebookShareChannelDepend");
        dependClassNames.put(ShareChannel.TWITTER, "unnamed.TwitterChannelDepend");
        dependClassNames.put(ShareChannel.LINE, "unnamed.LineChannelDepend");
        dependClassNames.put(ShareChannel.WHATSAPP, "unnamed.WhatsAppChannelDepend");
        dependClassNames.put(ShareChannel.INSTAGRAM, "unnamed.InstagramChannelDepend");
        dependClassNames.put(ShareChannel.KAKAO, "unnamed.KakaoShareChannel2");
        dependClassNames.put(ShareChannel.SNAPCHAT, "unnamed.SnapchatChannelDepend");
        dependClassNames.put(ShareChannel.TIKTOK, "unnamed.TikTokChannelDepend");
    }
}
