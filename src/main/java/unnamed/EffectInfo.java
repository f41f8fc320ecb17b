/*
 * Gson model for one effect: its id, name, medicine count needed, lowest score, image, usability
 * and duration, each read from the snake_case JSON key on its field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.ImageModel;

public class EffectInfo {
    @SerializedName("effect_id")
    public long effectId;

    @SerializedName("effect_name")
    public String effectName;

    @SerializedName("need_medicine_count")
    public int needMedicineCount;

    @SerializedName("lowest_score")
    public int lowestScore;

    @SerializedName("effect_image")
    public ImageModel effectImage;

    @SerializedName("usable")
    public boolean usable;

    @SerializedName("duration")
    public long duration;
}
