package unnamed;

/**
 * Response of the account calls that sign a user in: the user's record on success. The passport
 * requests give their data (data, resultData) or their error (errorCode with errorMessage or
 * errorMsg) here, and for a cancelled account (1075) its avatar, token, nick name and times.
 */
public class BaseOptions extends ApiResponse {
    public Ticket ticket;
    public org.json.JSONObject data;
    public org.json.JSONObject resultData;
    public String errorMsg;
    public String cancelAvatarUrl;
    public String cancelToken;
    public long cancelTime;
    public String cancelNickName;
    public long cancelApplyTime;

    public BaseOptions(boolean success, int sourceType) {
        super(success, sourceType);
    }
}
