package unnamed;

import org.json.JSONArray;

/**
 * The impressions of one group, packed for sending: the group's list type, key and extra fields,
 * one record per item in impression, and the log session they are sent in.
 */
public class ImpressionItem2 {
    public int listType;
    public String keyName;
    /**
     * The group's extra fields as a JSON string, or null.
     */
    public String extra;
    public JSONArray impression;
    public long sessionId;

    public int getType() {
        return listType;
    }

    public JSONArray getImpressionList() {
        return impression;
    }

    public String getExtraJson() {
        return extra;
    }

    public boolean isValid() {
        return keyName != null && impression != null && impression.length() > 0;
    }
}
