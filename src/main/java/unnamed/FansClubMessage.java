/*
 * Gson-mapped fan-club chat message carrying text, the sending user, an optional upgrade-privilege
 * block and an action code; it tags itself as FANS_CLUB on construction.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.user.User;

public class FansClubMessage extends BaseMessage {

    @SerializedName("content")
    public String content;

    @SerializedName("user")
    public User user;

    public void setSelected(boolean selected) {
    }

    public static class UpgradePrivilege {

        @SerializedName("description")
        public String description;

        @SerializedName("content")
        public String content;

        @SerializedName("button_type")
        public int buttonType;
    }

    @SerializedName("upgrade_privilege")
    public UpgradePrivilege privilege;

    /**
     * Stays 0 when the JSON has no action key, because the constructor and field initializers run
     * before Gson fills the fields.
     */
    @SerializedName("action")
    public int actionType = 0;

    public FansClubMessage() {
        this.setType(MessageType.FANS_CLUB);
    }

    @Override
    public boolean canText() {
        return !DeprecatedStringUtils.isBlankText(this.content);
    }
}
