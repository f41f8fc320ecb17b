/*
 * Message carrying the JSON battle_settings object, tagged with the LINK_MIC_BATTLE_FINISH message
 * type.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class LinkMicBattleFinishMessage extends BaseMessage {
  @SerializedName("battle_settings")
  public BattleConfig battleSettings;

  public LinkMicBattleFinishMessage() {
    this.type = MessageType.LINK_MIC_BATTLE_FINISH;
  }
}
