package unnamed;

import com.bytedance.android.live.base.model.user.User;

import java.util.HashMap;
import java.util.Map;

/**
 * What the live part hands to the host's share: the link, its title and the v3 log params that go
 * with the share events; for a live share (its builder), the user, room and whether the panel
 * shows it.
 */
public class ShareContent3 {
    private String url;
    private String title;
    private Map<String, String> logV3Params;
    private User user;
    private long roomId;
    private long userId;
    private boolean displayable;

    /**
     * A live share of the user (ShareContent.builder): titled with the user's nickname.
     */
    public static class Builder {
        private final ShareContent3 content = new ShareContent3();

        public Builder(User user) {
            content.user = user;
            content.title = user != null ? user.getNickName() : null;
        }

        public Builder setRoomId(long roomId) {
            content.roomId = roomId;
            return this;
        }

        public Builder setUserId(long userId) {
            content.userId = userId;
            return this;
        }

        public Builder setDisplayable(boolean displayable) {
            content.displayable = displayable;
            return this;
        }

        /** A room's share: titled with the room's title instead. */
        public Builder setTitle(String title) {
            content.title = title;
            return this;
        }

        public Builder setShareUrl(String url) {
            content.url = url;
            return this;
        }

        public Builder setExtras(Map<String, String> extras) {
            content.logV3Params = extras;
            return this;
        }

        public ShareContent3 build() {
            return content;
        }
    }

    public String getUrl() {
        return this.url;
    }

    public String getTitle() {
        return this.title;
    }

    public Map<String, String> getLogV3Params() {
        return this.logV3Params;
    }

    /**
     * Readies the content for the share panel, which reads the log params: none become an empty set.
     */
    public void prepare() {
        if (this.logV3Params == null) {
            this.logV3Params = new HashMap<>();
        }
    }
}
