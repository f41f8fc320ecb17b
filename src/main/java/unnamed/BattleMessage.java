package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A room message of a PK on the link (LINK_MIC_BATTLE): the battle's settings.
 */
public class BattleMessage extends BaseMessage {
    @SerializedName("battle_settings")
    public BattleConfig settings;
}
