package unnamed;

import com.bytedance.android.live.base.model.Extra;
import com.bytedance.android.live.network.response.RequestError;

public class ApiResponse3<T, R extends Extra> {
    @JsonKey("data")
    public T data;
    @JsonKey("extra")
    public R extra;
    @JsonKey("status_code")
    public int statusCode;

    /**
     * Transient, so Java serialization skips it. It has no JsonKey.
     */
    public transient RequestError error;
}
