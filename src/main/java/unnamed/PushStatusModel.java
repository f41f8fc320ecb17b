/*
 * Gson model for a push status response; both ints stay 0 when their keys are missing from the
 * JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PushStatusModel {

    @SerializedName("push_status")
    public int pushStatus;

    @SerializedName("response_status")
    public int responseStatus;

    public int getPushStatus() {
        return this.pushStatus;
    }
}
