/*
 * Holds a Gson-read response with a status code, a list of data and a typed extra; the error is
 * transient, so Gson skips it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.Extra;
import com.bytedance.android.live.network.response.RequestError;

import java.util.List;

public class ApiResponse2<T, R extends Extra> {

    @SerializedName("status_code")
    public int statusCode;

    @SerializedName("data")
    public List<T> data;

    @SerializedName("extra")
    public R extra;

    public transient RequestError error;
}
