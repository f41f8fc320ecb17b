/*
 * Pairs an int flags value with a JSONObject payload in two public fields.
 */
package unnamed;

import org.json.JSONObject;

public class MessageEnvelope {
    public int flags;
    public JSONObject payload;
}
