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
    /**
     * What MessageDispatcher sorts an answer by: a flagged answer, or one with texts (a primary and
     * a secondary text and the text shown).
     */
    public boolean flagged;
    public String primary;
    public String secondary;
    public String text;

    public BaseOptions(boolean success, int sourceType) {
        super(success, sourceType);
    }

    public boolean hasTextFields() {
        return primary != null || secondary != null || text != null;
    }
}
