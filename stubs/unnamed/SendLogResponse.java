// Stand-in for the SDK monitor library's upload response: the status code and the JSON body.
package unnamed;

import org.json.JSONObject;

public class SendLogResponse {
    public final int code;
    public final JSONObject body;

    public SendLogResponse(int code, JSONObject body) {
        this.code = code;
        this.body = body;
    }
}
