package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Only statusCode has a getter; statusMsg is never read here.
 */
public class BaseResponse {

    @SerializedName("status_code")
    private int statusCode;

    @SerializedName("status_msg")
    private String statusMsg;

    public int getStatusCode() {
        return statusCode;
    }
}
