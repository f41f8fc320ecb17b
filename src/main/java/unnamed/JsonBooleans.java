package unnamed;

import org.json.JSONObject;

/**
 * Reads a boolean setting that the server may send as true/false, as a number (non-zero is
 * true) or as the text of either.
 */
public class JsonBooleans {
    public static boolean getBoolean(JSONObject json, String key) {
        Object value = json.opt(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            if ("true".equalsIgnoreCase(text)) {
                return true;
            }
            try {
                return Integer.parseInt(text) != 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }
}
