/*
 * Chat message read by Gson that carries a promotion card: text, action label, shown and target
 * counts, a finished flag, a hot value and a card type. The constructor fixes the message type,
 * and isCompleted derives completion from the flag and the counts.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PromotionCardMessage extends BaseMessage {
    @SerializedName("content")
    public String content;
    @SerializedName("action_content")
    public String actionContent;
    @SerializedName("show_num")
    public int showNum;
    @SerializedName("target_num")
    public int targetNum;
    @SerializedName("is_finished")
    public boolean finished;
    @SerializedName("hotvalue")
    public int hotValue;
    /**
     * Gson builds instances through the no-argument constructor, so this stays 1 when the JSON has
     * no "adcard_type" key.
     */
    @SerializedName("adcard_type")
    public int adcardType = 1;

    public PromotionCardMessage() {
        // Set on every instance, whether it is built in code or by Gson.
        this.type = MessageType.PROMOTION_CARD_MESSAGE;
    }

    @Override
    public boolean canText() {
        return true;
    }

    public String getContent() {
        return content;
    }

    public String getActionContent() {
        return actionContent;
    }

    /**
     * Completed when flagged as finished or once the shown count reaches the target count.
     */
    public boolean isCompleted() {
        // For example, shown 3 of target 5 and not finished gives false, while shown 5 gives true.
        // When "target_num" is missing it stays 0, so the card counts as completed at once.
        return finished || showNum >= targetNum;
    }

    public int getShowNum() {
        return showNum;
    }

    public int getTargetNum() {
        return targetNum;
    }

    public int getAdcardType() {
        return adcardType;
    }

    public int getHotValue() {
        return hotValue;
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }
}
