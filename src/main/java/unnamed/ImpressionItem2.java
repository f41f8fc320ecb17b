package unnamed;

import org.json.JSONArray;

/**
 * The impressions of one group, packed for sending: the group's list type, key and extra fields,
 * one record per item in data, and the log session they are sent in.
 */
public class ImpressionItem2 {
    public int listType;
    public String keyName;
    /**
     * The group's extra fields as a JSON string, or null.
     */
    public String extra;
    public JSONArray data;
    public long sessionId;

    public int getType() {
        return listType;
    }

    public JSONArray getImpressionList() {
        return data;
    }

    public String getExtraJson() {
        return extra;
    }

    public boolean isValid() {
        return keyName != null && data != null && data.length() > 0;
    }
}
