package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Base of the server's responses. The live part reads statusCode (statusMsg is never read there);
 * the app's responses give their message and take the response headers, and a message of "success"
 * marks success.
 */
public class BaseResponse<T> {

    @SerializedName("status_code")
    private int statusCode;

    @SerializedName("status_msg")
    private String statusMsg;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return null;
    }

    public Map<String, String> getHeaders() {
        return null;
    }

    public void setHeaders(Map<String, String> headers) {
    }

    public boolean isSuccess() {
        return "success".equals(getMessage());
    }
}
