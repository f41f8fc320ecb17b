/*
 * Callbacks for an event's start, stop, success and error with JSON data; onExtra defaults to
 * doing nothing, and getReport returns a payload.
 */
package unnamed;

import org.json.JSONObject;

public abstract class JsonEventListener {

    public abstract void onStart(JSONObject jsonObject);

    public void onExtra(String tag, JSONObject extra){}

    public abstract void onStop();

    public abstract void onSuccess(JSONObject jsonObject);

    public abstract void onError(JSONObject jsonObject);

    public abstract EventPayload2 getReport();
}
