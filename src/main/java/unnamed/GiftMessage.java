package unnamed;

import com.bytedance.android.livesdk.gift.model.Prop;

import java.util.List;

/**
 * Gift message model. Each annotated field maps to the key named in its SerializedKey.
 */
public class GiftMessage {

  @SerializedKey("describe")
  public String describe;

  @SerializedKey("fan_ticket_count")
  public int fanTicketCount;

  @SerializedKey("gifts")
  public List<MessageItem> gifts;

  @SerializedKey("combo_count")
  public int comboCount;

  @SerializedKey("repeat_count")
  public int repeatCount;

  @SerializedKey("group_id")
  public long groupId;

  @SerializedKey("msg_id")
  public long msgId;

  @SerializedKey("gift_id")
  public long giftId;

  @SerializedKey("left_diamond")
  public long leftDiamond;

  @SerializedKey("group_count")
  public int groupCount;

  /**
   * Starts at -1 rather than 0 when nothing assigns it.
   */
  @SerializedKey("prop_def_id")
  public long propDefId = -1;

  @SerializedKey("props")
  public List<Prop> props;

  @SerializedKey("prop_type")
  public int propType;

  /**
   * Transient and unkeyed, so left out of Java serialization, like prop below.
   */
  public transient int propPosition;

  public transient Prop prop;

  @SerializedKey("display_text")
  public DisplayText displayText;

  public int getComboCount() {
    return comboCount;
  }

  public String getDescribe() {
    return describe;
  }

  public DisplayText getDisplayText() {
    return displayText;
  }

  public int getFanTicketCount() {
    return fanTicketCount;
  }

  public long getGiftId() {
    return giftId;
  }

  public List<MessageItem> getGifts() {
    return gifts;
  }

  public int getGroupCount() {
    return groupCount;
  }

  public long getGroupId() {
    return groupId;
  }

  public long getLeftDiamond() {
    return leftDiamond;
  }

  public long getMsgId() {
    return msgId;
  }

  public int getPropType() {
    return propType;
  }

  public int getRepeatCount() {
    return repeatCount;
  }

  /**
   * giftId is the only field with a setter.
   */
  public void setGiftId(long giftId) {
    this.giftId = giftId;
  }
}
