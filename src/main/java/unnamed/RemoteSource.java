package unnamed;

import java.util.Map;

import org.json.JSONObject;

/**
 * The source a RemoteConfigHolder forwards to once attached: values by group and key, its id,
 * key and headers, and event logging.
 */
public interface RemoteSource {
    void logEvent(String group, String key, String value);

    boolean canHandle(int code);

    JSONObject getJson();

    String getString(String group, String key);

    long getLong(String group, String key);

    int getInt(String group, String key);

    String getId();

    Map<String, String> getHeaders();

    String getStringAt(long value, String key);

    String resolve(String group, String key, String value);

    String lookup(String group, String key, String value);

    String getSource();

    String getRaw(String group, String key);

    boolean hasValue(String group, String key, int flags);

    String getKey();

    String getMeta(String group, String key);

    String getCached(String group, String key);

    String getOverride(String group, String key);

    boolean isEnabled(String key);

    void report(String key);
}
