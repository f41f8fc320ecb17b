package unnamed;

import android.content.Context;

/**
 * Base of a process-wide singleton built over a context: keeps the application's context, so the
 * singleton holds no activity.
 */
public class ContextSingletonBase {
    public final Context context;

    public ContextSingletonBase(Context context) {
        this.context = context.getApplicationContext();
    }
}
