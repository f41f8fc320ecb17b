package unnamed;

import com.bytedance.android.live.base.model.ImageModel;
import com.google.gson.annotations.SerializedName;

/**
 * One gift of the gift list ("gifts" in GiftListResponse).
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

    @SerializedName("icon")
    public ImageModel icon;

    /**
     * Whether repeated taps send the gift as one combo.
     */
    @SerializedName("combo")
    public boolean combo;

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
}
