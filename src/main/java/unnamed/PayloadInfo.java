/*
 * Mutable holder for a named payload's timestamp, optional extra JSON and settings resource, plus
 * a has-payload flag.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class PayloadInfo {
    public long timestamp;
    @Nullable
    public JSONObject extraJson;
    public String name;
    @Nullable
    public SettingsData resource;
    public boolean hasPayload;
}
