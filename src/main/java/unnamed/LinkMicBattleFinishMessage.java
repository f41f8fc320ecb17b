package unnamed;

public class LinkMicBattleFinishMessage extends BaseMessage {
  @JsonKey("battle_settings")
  public BattleConfig battleSettings;

  public LinkMicBattleFinishMessage() {
    this.type = MessageType.LINK_MIC_BATTLE_FINISH;
  }
}
