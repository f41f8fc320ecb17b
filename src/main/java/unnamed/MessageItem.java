package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One sent gift in the gifts list of a GiftMessage; keys as in GiftMessage.
 */
public class MessageItem {

  @SerializedName("msg_id")
  public long msgId;

  @SerializedName("describe")
  public String describe;

  @SerializedName("display_text")
  public DisplayText displayText;

  @SerializedName("repeat_count")
  public int repeatCount;

  @SerializedName("gift_id")
  public long giftId;

  @SerializedName("combo_count")
  public int comboCount;

  @SerializedName("group_count")
  public int groupCount;
}
