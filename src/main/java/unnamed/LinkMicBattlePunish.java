package unnamed;

import com.bytedance.android.live.base.model.user.User;

import java.util.List;

public class LinkMicBattlePunish extends BaseMessage {
    @JsonField("duration")
    public long duration;
    @JsonField("battle_id")
    public long battleId;
    @JsonField("medicine_count")
    public int medicineCount;
    @JsonField("message_type")
    public int messageType;
    @JsonField("prompts")
    public String prompts;
    /**
     * Null when the key is absent.
     */
    @JsonField("punish_effect_list")
    public List<EffectInfo> punishEffects;
    @JsonField("speedy_gift_id")
    public long speedyGiftId;
    @JsonField("start_time")
    public long startTime;
    @JsonField("target_effect")
    public EffectInfo targetEffect;
    @JsonField("target_user")
    public User targetUser;
    @JsonField("mvp")
    public User mvp;
    @JsonField("channel_id")
    public long channelId;

    public LinkMicBattlePunish() {
        // The type is set here; every other field comes from its JSON key and stays 0 or null when
        // that key is missing.
        this.type = MessageType.LINK_MIC_BATTLE_PUNISH;
    }
}
