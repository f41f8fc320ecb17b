package unnamed;

import com.bytedance.ug.sdk.share.api.panel.PanelItemType;

/**
 * The channels a share can go to.
 */
public enum ShareChannel implements PanelItemType {
    COPY_LINK,
    QQ,
    QZONE,
    WX,
    WX_TIMELINE,
    DINGDING,
    DOUYIN,
    DOUYIN_IM,
    WEIBO,
    FEILIAO,
    DUOSHAN,
    FACEBOOK,
    LINE,
    WHATSAPP,
    INSTAGRAM,
    TIKTOK,
    TWITTER,
    KAKAO,
    SNAPCHAT,
    MESSENGER,
    TOUTIAO,
    FEISHU,
    ZHIFUBAO,
    VK,
    IMAGE_SHARE,
    LONG_IMAGE,
    SYSTEM,
    SMS;

    /**
     * The channel a server channel key names ("facebook", "copy_link", ...), or null for an unknown
     * key.
     */
    public static ShareChannel getShareItemType(String channel) {
        for (ShareChannel item : values()) {
            if (item.name().equalsIgnoreCase(channel)) {
                return item;
            }
        }
        return null;
    }
}
