package unnamed;

import java.util.List;

/**
 * A share token the share SDK recognized: its title, the link it opens, its pictures and, when a
 * signed-in user shared it, that user.
 */
public class TokenInfo {
    public String title;
    public String openUrl;
    public List<ImageInfo> pics;
    public TokenUserInfo shareUserInfo;

    public String getTitle() {
        return title;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public List<ImageInfo> getPics() {
        return pics;
    }

    public TokenUserInfo getShareUserInfo() {
        return shareUserInfo;
    }
}
