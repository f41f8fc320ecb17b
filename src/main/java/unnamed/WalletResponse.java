package unnamed;

import com.bytedance.android.live.wallet.base.Extra;
import com.bytedance.android.live.wallet.base.RequestError;

public class WalletResponse<T, R extends Extra> {
    @JsonKey("status_code")
    public int statusCode;
    @JsonKey("data")
    public T data;
    @JsonKey("extra")
    public R extra;
    public String logId;
    /**
     * Transient, so Java serialization leaves the error out.
     */
    public transient RequestError error;
}
