/*
 * Message of type HONOR_LEVEL_UP that Gson fills with a user's level before and after, plus a
 * consumed flag kept only in memory.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.user.User;

public class HonorLevelUpMessage extends BaseMessage {
    //升级前等级
    @SerializedName("pre_level")
    public int preLevel = 3;

    //升级后等级
    @SerializedName("current_level")
    public int currentLevel = 4;

    @SerializedName("user")
    public User user;

    /**
     * Transient, so Gson neither reads nor writes it; it starts as false on every instance.
     */
    public transient boolean consumed = false;

    /**
     * Gson builds instances through this constructor, so preLevel 3 and currentLevel 4 remain when
     * the JSON omits those keys.
     */
    public HonorLevelUpMessage(){
        type = MessageType.HONOR_LEVEL_UP;
    }

    public int getCurrentLevel(){
        return currentLevel;
    }

    public User getUser(){
        return user;
    }

    public boolean isConsumed(){
        return consumed;
    }

    public void setConsumed(boolean isConsumed){
        consumed = isConsumed;
    }
}
