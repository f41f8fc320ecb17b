/*
 * A Gson-mapped gift message. Each SerializedName key fills one public field, and the getters
 * return them unchanged. The transient prop and propPosition fields are skipped by Gson and are
 * set only by other code.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.livesdk.gift.model.Prop;

import java.util.List;

public class GiftMessage {

  @SerializedName("describe")
  public String describe;

  @SerializedName("fan_ticket_count")
  public int fanTicketCount;

  @SerializedName("gifts")
  public List<MessageItem> gifts;

  @SerializedName("combo_count")
  public int comboCount;

  @SerializedName("repeat_count")
  public int repeatCount;

  @SerializedName("group_id")
  public long groupId;

  @SerializedName("msg_id")
  public long msgId;

  @SerializedName("gift_id")
  public long giftId;

  @SerializedName("left_diamond")
  public long leftDiamond;

  @SerializedName("group_count")
  public int groupCount;

  /**
   * The value stays -1 when prop_def_id is absent from the JSON, because Gson builds this class
   * through its no-argument constructor, which runs the initializer.
   */
  @SerializedName("prop_def_id")
  public long propDefId = -1;

  @SerializedName("props")
  public List<Prop> props;

  @SerializedName("prop_type")
  public int propType;

  /**
   * Being transient, this field is neither read from nor written to JSON by Gson.
   */
  public transient int propPosition;

  public transient Prop prop;

  @SerializedName("display_text")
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
   * giftId is the only field with a setter here; every other field is assigned directly or by
   * Gson.
   */
  public void setGiftId(long giftId) {
    this.giftId = giftId;
  }
}
