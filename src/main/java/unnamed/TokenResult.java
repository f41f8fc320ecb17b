package unnamed;

import org.json.JSONObject;

/**
 * Response of the token heartbeat call: its data object, and the error name of a failure.
 */
public class TokenResult extends ApiResponse {
    public JSONObject data;
    public String errorName;

    public TokenResult(boolean success, int sourceType) {
        super(success, sourceType);
    }
}
