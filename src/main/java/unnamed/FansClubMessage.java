package unnamed;

import com.bytedance.android.live.base.model.user.User;

public class FansClubMessage extends BaseMessage {

    @JsonField("content")
    public String content;

    @JsonField("user")
    public User user;

    /**
     * Does nothing; selection state is not kept.
     */
    public void setSelected(boolean selected) {
    }

    public static class UpgradePrivilege {

        @JsonField("description")
        public String description;

        @JsonField("content")
        public String content;

        @JsonField("button_type")
        public int buttonType;
    }

    @JsonField("upgrade_privilege")
    public UpgradePrivilege privilege;

    /**
     * Stays 0 when the message has no "action" key.
     */
    @JsonField("action")
    public int actionType = 0;

    public FansClubMessage() {
        // The message type is fixed when the message is built.
        this.setType(MessageType.FANS_CLUB);
    }

    @Override
    public boolean canText() {
        // Text is available only when content is not blank.
        return !DeprecatedStringUtils.isBlankText(this.content);
    }
}
