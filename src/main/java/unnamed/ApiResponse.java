package unnamed;

import org.json.JSONObject;

public class ApiResponse {

    /**
     * 响应是否成功
     */
    public boolean success;

    /**
     * Fixed at construction, unlike the other fields, which callers may overwrite.
     */
    public final int sourceType;

    /**
     * 响应码（服务端定义）
     */
    public int code;

    public int subCode;

    /**
     * 响应提示
     */
    public String message;

    public String description;

    public String prompt;

    public String logId;

    public JSONObject extra;

    /**
     * A passport request's error as its answer gave it (code and message), set by the requests
     * that report one.
     */
    public int errorCode;

    public String errorMessage;

    public ApiResponse(boolean success, int sourceType) {
        this.success = success;
        this.sourceType = sourceType;
    }

    /**
     * Only these two exact code values count; subCode is not checked.
     */
    public boolean isSpecialCode() {
        return code == 1030 || code == 1041;
    }

    /**
     * The ticket a verified email code answers (in extra), which the email sign-up takes; null
     * when the answer carries none.
     */
    public String getErrorMessage() {
        return extra != null ? extra.optString("ticket", null) : null;
    }
}
