package unnamed;

import com.bytedance.android.live.base.model.Extra;
import com.bytedance.android.live.base.model.ImageModel;

import java.util.List;
import java.util.Map;

/**
 * Round payload carried as an Extra; the wire keys are in the zx8 annotations, e.g. current_round
 * fills currentRound.
 */
public class RushRoundExtra extends Extra {

    @zx8("current_round")
    public int currentRound;

    @zx8("all_image")
    public Map<String, ImageModel> allImage;

    @zx8("all_desc")
    public Map<String, String> allDesc;

    @zx8("round_target")
    public List<Long> roundTarget;

    @zx8("rush_condition")
    public int rushCondition;

    @zx8("pct")
    public int pct;
}
