package unnamed;

import com.bytedance.android.live.base.model.Extra;
import com.bytedance.android.live.network.response.RequestError;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A live API answer whose data is a list; error is filled from data when status_code is not 0.
 */
public class WaitingListResponse<T> {
    @SerializedName("data")
    public List<T> data;
    @SerializedName("extra")
    public Extra extra;
    @SerializedName("status_code")
    public int statusCode;

    public transient RequestError error;
}
