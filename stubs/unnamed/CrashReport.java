// Stand-in for the crash SDK's report: its JSON and its header (kept under "header").
package unnamed;

import com.bytedance.crash.entity.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashReport {
    private final JSONObject json = new JSONObject();
    private Header header;

    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public void setHeader(Header header) {
        this.header = header;
        put("header", header.j());
    }

    public Header getHeader() {
        return header;
    }

    public JSONObject toJson() {
        return json;
    }
}
