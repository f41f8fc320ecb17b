package unnamed;

import com.bytedance.android.live.base.model.ImageModel;

import java.util.List;

public class RewardInfo {
    @JsonKey("icon")
    public ImageModel icon;
    @JsonKey("reward")
    public List<RewardItem> rewards;
    @JsonKey("title")
    public DisplayText title;

    /**
     * Non-static inner class: every RewardItem needs an enclosing RewardInfo instance to be
     * constructed.
     */
    public class RewardItem {
        @JsonKey("msg")
        public DisplayText message;
        @JsonKey("icon")
        public ImageModel icon;

        public RewardItem() {
        }
    }
}
