/*
 * Gson envelope: statusCode, data and extra use their JSON keys, and logId uses its field name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.Extra;
import com.bytedance.android.live.network.response.RequestError;

public class WalletResponse<T, R extends Extra> {
    @SerializedName("status_code")
    public int statusCode;
    @SerializedName("data")
    public T data;
    @SerializedName("extra")
    public R extra;
    public String logId;
    /**
     * Transient, so Gson skips it.
     */
    public transient RequestError error;
}
