/*
 * Gson message for user stats, tagged with the USER_STATS type when created, carrying content
 * text, an action type and a user id.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UserStatsMessage extends BaseMessage {

    @SerializedName("content")
    public String content;

    @SerializedName("action_type")
    public long actionType;

    @SerializedName("user_id")
    public long userId;

    public UserStatsMessage() {
        this.type = MessageType.USER_STATS;
    }

    public long getUserId() {
        return this.userId;
    }

    public long getActionType() {
        return this.actionType;
    }
}
