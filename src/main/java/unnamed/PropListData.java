package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.livesdk.gift.model.Prop;

import java.util.List;

/**
 * The prop list of a room, as getPropList returns it.
 */
public class PropListData {

    @SerializedName("props")
    public List<Prop> props;

    public List<Prop> getProps() {
        return props;
    }
}
