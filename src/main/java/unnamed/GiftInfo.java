package unnamed;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.base.model.user.User;
import com.google.gson.annotations.SerializedName;

/**
 * One gift of the gift list ("gifts" in GiftListResponse). The gift trays show it as sent: with
 * its sender, the combo's count and the message it came in (the transient fields).
 */
public class GiftInfo {

    @SerializedName("id")
    public long id;

    @SerializedName("type")
    public int type;

    @SerializedName("diamond_count")
    public int diamondCount;

    @SerializedName("primary_effect_id")
    public long effectId;

    @SerializedName("describe")
    public String describe;

    @SerializedName("name")
    public String name;

    @SerializedName("icon")
    public ImageModel icon;

    /**
     * Whether repeated taps send the gift as one combo.
     */
    @SerializedName("combo")
    public boolean combo;

    /** The sender, in a tray. */
    public transient User user;

    /** The combo's count so far, in a tray. */
    public transient int count;

    /** One combo of one sender: the banners of a key merge. */
    public transient String key;

    /** The combo has ended. */
    public transient boolean end;

    public transient String giftName;

    /** The message that brought the gift last. */
    public transient GiftMessage2 message;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    /**
     * The gift's effect package is the asset of that id in the effects assets list.
     */
    public long getAssetsId() {
        return effectId;
    }

    /**
     * What sending one costs, in diamonds.
     */
    public int getPrice() {
        return diamondCount;
    }

    /**
     * Type 2 gifts play a full-screen effect (MockGiftInterceptor holds them for their asset).
     */
    public boolean isSpecialGift() {
        return type == 2;
    }

    public boolean isComboGift() {
        return combo;
    }

    public int getDiamondCount() {
        return diamondCount;
    }

    public long getEffectId() {
        return effectId;
    }

    public String getDescribe() {
        return describe;
    }

    public ImageModel getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    /**
     * What the gift panel shows of the gift: its name as label and subtitle, its icon as cover,
     * one cell of the grid. The gift list gives no badge, status or hidden flag, so every gift
     * shows, enabled and without a badge.
     */
    public String getLabel() {
        return name;
    }

    public String getSubtitle() {
        return name;
    }

    public ImageModel getCover() {
        return icon;
    }

    public ImageModel getBadge() {
        return null;
    }

    public int getViewType() {
        return type;
    }

    public int getSpanSize() {
        return 1;
    }

    public int getStatus() {
        return 0;
    }

    public boolean isHidden() {
        return false;
    }

    public ImageModel getGiftImage() {
        return icon;
    }

    public long getGiftId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public int getCount() {
        return count;
    }

    public String getKey() {
        return key;
    }

    public boolean isEnd() {
        return end;
    }

    /**
     * The count the combo ended at.
     */
    public long getEnd() {
        return count;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public GiftMessage2 getMessage() {
        return message;
    }

    public void setMessage(GiftMessage2 message) {
        this.message = message;
    }

    /**
     * A later message of the same combo: its count (the combo's count so far) and message are
     * kept, a count never going back.
     */
    public void merge(GiftInfo other) {
        count = Math.max(count, other.count);
        message = other.message;
    }
}
