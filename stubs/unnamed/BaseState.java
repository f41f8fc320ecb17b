// Stands in for the account SDK's register answer holder (the account SDK is not rebuilt): the data
// of a registration, or the error code and message, and for a cancelled account (1075) its token,
// account, phone, expiry and retry times.
package unnamed;

import org.json.JSONObject;

public class BaseState {
    public JSONObject data;
    public int errorCode;
    public String errorMessage;
    public long expireTime;
    public String token;
    public String account;
    public long retryTime;
    public String phone;
}
