package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The live core SDK's stream settings as the server sends them (LiveSettingsApi's ipSettings): the
 * answer's JSON; one that doesn't parse fails the fetch.
 */
public class LiveSettings {
    public final JSONObject json;

    public LiveSettings(String body) throws JSONException {
        this.json = new JSONObject(body);
    }
}
