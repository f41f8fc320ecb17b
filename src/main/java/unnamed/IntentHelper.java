package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Fits an intent to the context that starts it.
 */
public final class IntentHelper {
    /**
     * A context that is no activity can start an activity only in a new task. A null intent is left
     * alone.
     */
    public static void addContext(Intent intent, Context context) {
        if (intent != null && !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
