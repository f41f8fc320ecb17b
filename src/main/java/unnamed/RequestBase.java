package unnamed;

import org.json.JSONObject;

/**
 * Base of the account calls' request models: the query type, and what the answer filled in (its
 * error code and prompt, and its json).
 */
public abstract class RequestBase {
    public final int queryType;
    public int code;
    public String prompt;
    public JSONObject extraInfo;

    public RequestBase(int queryType) {
        this.queryType = queryType;
    }
}
