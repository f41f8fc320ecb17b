/*
 * Gson model for a reward payload: the JSON keys icon, reward and title fill the fields, with each
 * element of reward read into a RewardItem holding a message and an icon.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.ImageModel;

import java.util.List;

public class RewardInfo {
    @SerializedName("icon")
    public ImageModel icon;
    @SerializedName("reward")
    public List<RewardItem> rewards;
    @SerializedName("title")
    public DisplayText title;

    public class RewardItem {
        @SerializedName("msg")
        public DisplayText message;
        @SerializedName("icon")
        public ImageModel icon;

        public RewardItem() {
        }
    }
}
