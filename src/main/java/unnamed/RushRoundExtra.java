package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.Extra;
import com.bytedance.android.live.base.model.ImageModel;

import java.util.List;
import java.util.Map;

/**
 * Round payload carried as an Extra; the wire keys are in the @SerializedName annotations, e.g. current_round
 * fills currentRound.
 */
public class RushRoundExtra extends Extra {

    @SerializedName("current_round")
    public int currentRound;

    @SerializedName("all_image")
    public Map<String, ImageModel> allImage;

    @SerializedName("all_desc")
    public Map<String, String> allDesc;

    @SerializedName("round_target")
    public List<Long> roundTarget;

    @SerializedName("rush_condition")
    public int rushCondition;

    @SerializedName("pct")
    public int pct;
}
