package unnamed;

import com.bytedance.android.live.base.model.Extra;
import com.bytedance.android.live.network.response.RequestError;

import java.util.List;

public class ApiResponse2<T, R extends Extra> {

    @JsonKey("status_code")
    public int statusCode;

    @JsonKey("data")
    public List<T> data;

    @JsonKey("extra")
    public R extra;

    /**
     * Transient, so it is left out of serialization, unlike the JSON-keyed fields.
     */
    public transient RequestError error;
}
