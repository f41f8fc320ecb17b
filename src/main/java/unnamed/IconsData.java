package unnamed;

import com.bytedance.android.live.base.model.ImageModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The icons a room's likes fly with.
 */
public class IconsData {
    @SerializedName("list")
    public List<ImageModel> list;
}
