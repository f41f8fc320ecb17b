package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * A context wrapper over the given context, or over its application's context when asked.
 */
public class ContextWrapperBase extends ContextWrapper {
    public ContextWrapperBase(Context context, boolean applicationContext) {
        super(applicationContext ? context.getApplicationContext() : context);
    }
}
