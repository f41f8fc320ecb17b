/*
 * Gson-mapped message describing the punishment phase of a link-mic battle: timing, battle and
 * channel ids, prompts, effect descriptions, the target user, the MVP and a gift id. Only the
 * constructor has logic, tagging the message as LINK_MIC_BATTLE_PUNISH.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.user.User;

import java.util.List;

public class LinkMicBattlePunish extends BaseMessage {
    @SerializedName("duration")
    public long duration;
    @SerializedName("battle_id")
    public long battleId;
    @SerializedName("medicine_count")
    public int medicineCount;
    @SerializedName("message_type")
    public int messageType;
    @SerializedName("prompts")
    public String prompts;
    @SerializedName("punish_effect_list")
    public List<EffectInfo> punishEffects;
    @SerializedName("speedy_gift_id")
    public long speedyGiftId;
    @SerializedName("start_time")
    public long startTime;
    @SerializedName("target_effect")
    public EffectInfo targetEffect;
    @SerializedName("target_user")
    public User targetUser;
    @SerializedName("mvp")
    public User mvp;
    @SerializedName("channel_id")
    public long channelId;

    public LinkMicBattlePunish() {
        // Writes the inherited type field directly rather than through a setter.
        this.type = MessageType.LINK_MIC_BATTLE_PUNISH;
    }
}
