/*
 * Message carrying a recommended coupon id. Its equality and hash depend only on the base
 * message's msgId, so two instances with the same msgId but different coupon ids are equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RecommendCouponMessage extends BaseMessage {
    @SerializedName("rcmd_coupon_id")
    public long recommendCouponId;

    public RecommendCouponMessage() {
        this.type = MessageType.RECOMMEND_COUPON;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof RecommendCouponMessage) && getBaseMessage().msgId == ((RecommendCouponMessage) obj).getBaseMessage().msgId;
    }

    @Override
    public int hashCode() {
        return HashUtils2.hashObjects(17, getBaseMessage().msgId);
    }
}
