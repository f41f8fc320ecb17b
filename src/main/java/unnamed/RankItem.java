package unnamed;

import com.bytedance.android.live.base.model.ImageModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of a rank list: its title, icon and background, the schema a tap opens, and the users
 * whose avatars it shows.
 */
public class RankItem {
    @SerializedName("title")
    public String title;
    @SerializedName("icon")
    public ImageModel icon;
    @SerializedName("background")
    public ImageModel background;
    @SerializedName("schema")
    public String schema;
    @SerializedName("users")
    public List<RankUser> users;

    public static class RankUser {
        @SerializedName("avatar")
        public ImageModel avatar;
    }
}
