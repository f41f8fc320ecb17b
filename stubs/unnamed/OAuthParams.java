// Stands in for the account SDK's OAuth answer holder (the account SDK is not rebuilt): the data of a
// granted authorization, or the error code and message, and for a cancelled account (1075) its
// avatar, token, nick name and cancel and apply times.
package unnamed;

import org.json.JSONObject;

public class OAuthParams {
    public JSONObject resultData;
    public int errorCode;
    public String errorMsg;
    public String cancelAvatarUrl;
    public String cancelToken;
    public long cancelTime;
    public String cancelNickName;
    public long cancelApplyTime;
}
