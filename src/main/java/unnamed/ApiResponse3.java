/*
 * Gson-mapped response envelope with a typed payload, a typed Extra and a status code; Gson skips
 * the transient error field when reading or writing JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.Extra;
import com.bytedance.android.live.network.response.RequestError;

public class ApiResponse3<T, R extends Extra> {
    @SerializedName("data")
    public T data;
    @SerializedName("extra")
    public R extra;
    @SerializedName("status_code")
    public int statusCode;

    public transient RequestError error;
}
