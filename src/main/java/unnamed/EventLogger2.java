/*
 * Deprecated event logger whose three logging methods have empty bodies, so every call is accepted
 * and discarded; instances only keep the context given directly or taken from a view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.json.JSONObject;

@Deprecated
public class EventLogger2 {

    public Context context;

    public EventLogger2(final Context context) {
        this.context = context;
    }

    public static EventLogger2 create(final Context context) {
        return new EventLogger2(context);
    }

    /**
     * The view must be non-null, since its context is read.
     */
    public static EventLogger2 from(final View view) {
        return create(view.getContext());
    }

    public void onEvent(String tag, String label) {
    }

    public void onEventWithDuration(String tag, String label, long duration, long ext_value) {
    }

    public void onEventWithExtras(String tag, String label, long duration, long ext_value, JSONObject extra_object) {
    }

}
